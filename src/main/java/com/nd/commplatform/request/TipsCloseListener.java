/*
 * Close button on a TipsContent; it acts like the back button, dispatching null data through
 * EventDispatcher.
 */
package com.nd.commplatform.request;

import android.view.View;

final class TipsCloseListener
  implements View.OnClickListener
{
  final TipsContent owner;
  
  TipsCloseListener(TipsContent paramTipsContent)
  {
    this.owner = paramTipsContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
