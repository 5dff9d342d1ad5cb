/*
 * Handles the outcome of a payment for a BuyConfirmContent. It first resets the pay state,
 * notifies the outer frame, stops loading and passes the returned value to AccountManager. On
 * success it records 0, through ConnectionUtil when that is available and ErrorCodeStore
 * otherwise, then dispatches event 1203. On failure it records a failure code the same way and
 * shows an alert that outside taps do not close. Callback slot 2 is cleared in both cases.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

final class PayResultCallback
  extends NdCallbackListener
{
  final BuyConfirmContent owner;
  
  PayResultCallback(BuyConfirmContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    Double localDouble = (Double)paramObject;
    BuyConfirmContent.resetPayState(this.owner);
    this.owner.notifyOuterFrame();
    this.owner.setLoading(false);
    AccountManager.getInstance().updateBalance(localDouble);
    if (paramInt == 0)
    {
      if (ConnectionUtil.isAvailable()) {
        ConnectionUtil.setResultCode(0);
      } else {
        ErrorCodeStore.record(2, paramInt);
      }
      EventDispatcher.dispatch(1203, null);
    }
    else
    {
      if (ConnectionUtil.isAvailable()) {
        ConnectionUtil.setResultCode(-2);
      } else {
        ErrorCodeStore.record(2, -18003);
      }
      // The message from getValue comes first. Only when it is empty is a fixed string chosen:
      // -4003 and -23002 get their own strings, and any other code gets payFailedDefault.
      String str = getValue();
      if (TextUtils.isEmpty(str))
      {
        if (paramInt == -4003) {
          str = this.owner.getContext().getString(StringRes.payFailedCode4003);
        } else if (paramInt == -23002) {
          str = this.owner.getContext().getString(StringRes.payFailedCode23002);
        } else {
          str = this.owner.getContext().getString(StringRes.payFailedDefault);
        }
      }
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner.getContext());
      localBuilder.setMessage(str);
      localBuilder.setPositiveButton(StringRes.confirm, new PayResultClickListener(this));
      localBuilder.show().setCanceledOnTouchOutside(false);
    }
    this.owner.removeCallback(2);
  }
}
