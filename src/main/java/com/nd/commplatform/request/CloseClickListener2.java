/*
 * Click handler on a PayPromptContent that calls EventDispatcher.closeAll, whatever view was
 * clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

final class CloseClickListener2
  implements View.OnClickListener
{
  final PayPromptContent owner;
  
  CloseClickListener2(PayPromptContent paramPayPromptContent)
  {
    this.owner = paramPayPromptContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.closeAll();
  }
}
