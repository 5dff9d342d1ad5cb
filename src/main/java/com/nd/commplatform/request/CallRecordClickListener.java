/*
 * Click handler on a PayPromptContent that dispatches event 1107 with null data through
 * EventDispatcher, whatever the owner's state; the byte constructor argument is ignored.
 */
package com.nd.commplatform.request;

import android.view.View;

final class CallRecordClickListener
  implements View.OnClickListener
{
  final PayPromptContent owner;
  
  private CallRecordClickListener(PayPromptContent paramPayPromptContent)
  {
    this.owner = paramPayPromptContent;
  }
  
  CallRecordClickListener(PayPromptContent paramPayPromptContent, byte paramByte)
  {
    this(paramPayPromptContent);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch(1107, null);
  }
}
