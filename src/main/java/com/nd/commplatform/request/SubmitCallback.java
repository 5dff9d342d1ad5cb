/*
 * Receives the reply to the pay-password request started by SubmitClickListener3. It stops loading
 * and logs the code; on code 0 it submits the same BuyConfirmContent's payment, and other codes
 * show an error toast.
 */
package com.nd.commplatform.request;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallback
  extends NdCallbackListener
{
  final SubmitClickListener3 owner;
  
  SubmitCallback(SubmitClickListener3 paramSubmitClickListener3)
  {
    this.owner = paramSubmitClickListener3;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    this.owner.owner.setLoading(false);
    Log.d("MainActivity", ";responseCode=" + String.valueOf(paramInt));
    if (paramInt == 0)
    {
      BuyConfirmContent.submitPayment(this.owner.owner);
      return;
    }
    ToastUtil.showError(this, this.owner.owner.getContext(), paramInt);
  }
}
