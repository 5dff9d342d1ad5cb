/*
 * Sends one target app id under request code 1002 to the base URL and returns Boolean true for any
 * parsed response, without reading its body.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class TargetAppRequest
  extends BaseRequest2
{
  private int targetAppId = 0;
  
  @Override
  protected final Object parseResponse(ResponseParser paramResponseParser)
  {
    return new Boolean(true);
  }
  
  public final void requestTargetApp(Context paramContext, int paramInt, NdCallbackListener paramNdCallbackListener)
  {
    this.targetAppId = paramInt;
    this.version = 1002;
    this.type = 0;
    this.action = ServiceUrls.baseUrl;
    execute(paramContext, paramNdCallbackListener);
  }
  
  @Override
  protected final void fillParams(HashMap paramHashMap)
  {
    super.fillParams(paramHashMap);
    // The id is sent as is, so a negative value is not clamped to 0 the way the other requests
    // here clamp theirs.
    paramHashMap.put("TargetAppId", String.valueOf(this.targetAppId));
  }
}
