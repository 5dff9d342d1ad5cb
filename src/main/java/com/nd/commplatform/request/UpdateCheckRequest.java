/*
 * Asks, under request code 1005, for the package info of one app id. It builds an AppPackageInfo
 * from the response's version, download URL, size and package identifier.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class UpdateCheckRequest
  extends BaseRequest2
{
  private int appId = 0;
  
  private static AppPackageInfo parseUpdateInfo(ResponseParser paramResponseParser)
  {
    AppPackageInfo localAppPackageInfo = new AppPackageInfo();
    localAppPackageInfo.setVersion(paramResponseParser.getString("AppVersion"));
    localAppPackageInfo.setDownloadUrl(paramResponseParser.getString("DownloadUrl"));
    try
    {
      // A missing or non-numeric SoftSize is ignored, so the size stays unset while the other
      // fields are still filled.
      localAppPackageInfo.setSize(Long.parseLong(paramResponseParser.getString("SoftSize")));
    }
    catch (Exception localException) {}
    localAppPackageInfo.setIdentify(paramResponseParser.getString("SoftIdentify"));
    return localAppPackageInfo;
  }
  
  @Override
  protected final Object parseResponse(ResponseParser paramResponseParser)
  {
    return parseUpdateInfo(paramResponseParser);
  }
  
  public final void requestUpdate(Context paramContext, int paramInt, NdCallbackListener paramNdCallbackListener)
  {
    this.appId = paramInt;
    this.version = 1005;
    this.type = 0;
    this.action = ServiceUrls.baseUrl;
    execute(paramContext, paramNdCallbackListener);
  }
  
  @Override
  protected final void fillParams(HashMap paramHashMap)
  {
    super.fillParams(paramHashMap);
    // Negative ids are sent as 0, so -1 becomes "0".
    paramHashMap.put("AppId", String.valueOf(this.appId < 0 ? 0 : this.appId));
  }
}
