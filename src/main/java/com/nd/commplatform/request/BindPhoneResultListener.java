/*
 * Session-level handler for the phone-binding status reply. On code 0 with a response, it copies
 * the account name, busy flag and token into LoginFlow. It marks PhoneBindState ready only when
 * the account is not yet bound. Any code, and a null response, still ends with the session
 * callback's onComplete.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class BindPhoneResultListener
  extends NdCallbackListener
{
  final Context context;
  final SessionCallback callback;
  
  BindPhoneResultListener(Context paramContext, SessionCallback paramSessionCallback)
  {
    this.context = paramContext;
    this.callback = paramSessionCallback;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    BindPhoneResponse localBindPhoneResponse = (BindPhoneResponse)paramObject;
    Log.d("bindPhone", "responseCode is " + paramInt);
    switch (paramInt)
    {
    case 0: 
      if (localBindPhoneResponse != null)
      {
        LoginFlow.accountName = localBindPhoneResponse.getAccountName();
        LoginFlow.busy = localBindPhoneResponse.isBusy();
        LoginFlow.token = localBindPhoneResponse.getToken();
        PhoneBindState.setReady(!localBindPhoneResponse.isBound());
      }
      break;
    default: 
      break;
    }
    this.callback.onComplete();
  }
}
