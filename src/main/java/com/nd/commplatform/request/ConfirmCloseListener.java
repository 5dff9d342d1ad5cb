/*
 * Close handler on a PayPromptContent: when ConnectionUtil reports it is available, it closes that
 * window; otherwise it falls back to EventDispatcher.closeAll. The byte constructor argument is
 * ignored.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ConfirmCloseListener
  implements View.OnClickListener
{
  final PayPromptContent owner;
  
  private ConfirmCloseListener(PayPromptContent paramPayPromptContent)
  {
    this.owner = paramPayPromptContent;
  }
  
  ConfirmCloseListener(PayPromptContent paramPayPromptContent, byte paramByte)
  {
    this(paramPayPromptContent);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (ConnectionUtil.isAvailable())
    {
      ConnectionUtil.closeWindow();
      return;
    }
    EventDispatcher.closeAll();
  }
}
