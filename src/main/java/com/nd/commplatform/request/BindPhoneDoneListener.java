/*
 * Handles the phone-binding status reply during login. It first stops and clears LoginFlow's
 * current frame, then on code 0 records the check and the account name. An account that is bound
 * while PhoneBindState is ready also updates LoginFlow's busy flag and token; if LoginFlow is
 * active, it opens the phone flow instead of finishing. Every other path, including error codes, a
 * null response and an unbound account, ends by calling the login callback's onComplete.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class BindPhoneDoneListener
  extends NdCallbackListener
{
  final Context context;
  final LoginCallback callback;
  
  BindPhoneDoneListener(Context paramContext, LoginCallback paramLoginCallback)
  {
    this.context = paramContext;
    this.callback = paramLoginCallback;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    BindPhoneResponse localBindPhoneResponse = (BindPhoneResponse)paramObject;
    if (LoginFlow.currentFrame != null)
    {
      LoginFlow.currentFrame.setLoading(false);
      LoginFlow.clearCurrentFrame();
    }
    Log.d("bindPhone", "responseCode is " + paramInt);
    switch (paramInt)
    {
    case 0: 
      LoginFlow.markBindChecked();
      if (localBindPhoneResponse != null)
      {
        LoginFlow.accountName = localBindPhoneResponse.getAccountName();
        if (localBindPhoneResponse.isBound())
        {
          if (PhoneBindState.isReady())
          {
            LoginFlow.markBound();
            LoginFlow.busy = localBindPhoneResponse.isBusy();
            LoginFlow.token = localBindPhoneResponse.getToken();
            if (LoginFlow.active)
            {
              PhoneUnbindContent.launchPhoneFlow(this.context);
              return;
            }
          }
        }
        else
        {
          PhoneBindState.setUnbound(true);
        }
      }
      break;
    default: 
      break;
    }
    this.callback.onComplete();
  }
}
