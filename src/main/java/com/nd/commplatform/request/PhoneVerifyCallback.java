/*
 * Handles the verification reply for a PhoneVerifyContent. It re-enables the send button and stops
 * loading, then on code 0 shows the result's tips. Other codes show the result's message, or a
 * generic error toast for the code when the result or its message is null or blank.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class PhoneVerifyCallback
  extends NdCallbackListener
{
  final PhoneVerifyContent owner;
  
  PhoneVerifyCallback(PhoneVerifyContent paramPhoneVerifyContent)
  {
    this.owner = paramPhoneVerifyContent;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    PrizeResult localPrizeResult = (PrizeResult)paramObject;
    this.owner.sendButton.setEnabled(true);
    this.owner.setLoading(false);
    switch (paramInt)
    {
    case 0: 
      TipsContent.showTips(localPrizeResult.getTips());
      return;
    default: 
      if ((localPrizeResult == null) || (localPrizeResult.getMessage() == null) || (localPrizeResult.getMessage().trim().equals("".trim())))
      {
        ToastUtil.showError(this, this.owner.getContext(), paramInt);
        return;
      }
      ToastUtil.show(this.owner.getContext(), localPrizeResult.getMessage());
      return;
    }
  }
}
