/*
 * Query button on a PayForAnotherContent. It does nothing while callback slot 1 is occupied, so a
 * second tap cannot start a parallel request. Otherwise it puts a QueryCallback in slot 1, turns
 * on loading and submits a request built from the message input text.
 */
package com.nd.commplatform.request;

import android.view.View;

final class QueryButtonListener
  implements View.OnClickListener
{
  final PayForAnotherContent owner;
  
  private QueryButtonListener(PayForAnotherContent paramPayForAnotherContent)
  {
    this.owner = paramPayForAnotherContent;
  }
  
  QueryButtonListener(PayForAnotherContent paramPayForAnotherContent, byte paramByte)
  {
    this(paramPayForAnotherContent);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.owner.getCallback(1) != null) {
      return;
    }
    QueryCallback localQueryCallback = new QueryCallback(this);
    this.owner.setLoading(false);
    this.owner.replaceCallback(1, localQueryCallback);
    this.owner.setLoading(true);
    PlatformFacade.getInstance();
    PlatformFacade.submitPayForAnother(PayForAnotherContent.buildRequest(this.owner.messageInput.getText().toString()), this.owner.getContext(), localQueryCallback);
  }
}
