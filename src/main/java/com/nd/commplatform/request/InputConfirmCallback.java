/*
 * Receives the result of the query started by InputConfirmListener. It clears the page's loading
 * state. On code 0 it sets PlatformFacade's offline flag and continues the payment on the owning
 * page; any other code shows an error toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class InputConfirmCallback
  extends NdCallbackListener
{
  final InputConfirmListener owner;
  
  InputConfirmCallback(InputConfirmListener paramInputConfirmListener)
  {
    this.owner = paramInputConfirmListener;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    this.owner.owner.setLoading(false);
    if (paramInt == 0)
    {
      PlatformFacade.getInstance();
      PlatformFacade.setOfflineEnabled(true);
      // The dialog serves both confirm pages.
      if (this.owner.owner instanceof BuyConfirmView) {
        ((BuyConfirmView) this.owner.owner).startPay();
      } else {
        // Any owner that is not a BuyConfirmView must be a BuyConfirmContent, or this cast throws.
        BuyConfirmContent.submitPayment((BuyConfirmContent) this.owner.owner);
      }
      return;
    }
    ToastUtil.showError(this, this.owner.owner.getContext(), paramInt);
  }
}
