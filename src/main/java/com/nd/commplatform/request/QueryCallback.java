/*
 * Handles the pay-for-another reply started by QueryButtonListener. After loading stops, code 0
 * shows the sent message only when the result is nonzero and the pay status is completed; it then
 * records -4004 under key 2 and closes the window or all pages. Other successful replies show the
 * not-sent message, and error codes show an error toast. Slot 1 is always freed at the end, so the
 * button works again.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPayByAnotherRequestResultInfo;

final class QueryCallback
  extends NdCallbackListener
{
  final QueryButtonListener owner;
  
  QueryCallback(QueryButtonListener paramQueryButtonListener)
  {
    this.owner = paramQueryButtonListener;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    NdPayByAnotherRequestResultInfo localInfo = (NdPayByAnotherRequestResultInfo)paramObject;
    this.owner.owner.setLoading(false);
    if (paramInt == 0)
    {
      if (localInfo.getResult() == 0)
      {
        ToastUtil.show(this.owner.owner.getContext(), StringRes.payByAnotherNotSent);
      }
      else if (localInfo.getPayStatus().isCompleted())
      {
        ToastUtil.show(this.owner.owner.getContext(), StringRes.payByAnotherSent);
        ErrorCodeStore.record(2, -4004);
        if (ConnectionUtil.isAvailable()) {
          ConnectionUtil.closeWindow();
        } else {
          EventDispatcher.closeAll();
        }
      }
      else
      {
        ToastUtil.show(this.owner.owner.getContext(), StringRes.payByAnotherNotSent);
      }
    }
    else
    {
      ToastUtil.showError(this, this.owner.owner.getContext(), paramInt);
    }
    this.owner.owner.removeCallback(1);
  }
}
