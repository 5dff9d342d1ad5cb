/*
 * Back button on a TipsContent that calls EventDispatcher.dispatch with null data.
 */
package com.nd.commplatform.request;

import android.view.View;

final class TipsBackListener
  implements View.OnClickListener
{
  final TipsContent owner;
  
  TipsBackListener(TipsContent paramTipsContent)
  {
    this.owner = paramTipsContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
