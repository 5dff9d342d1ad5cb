/*
 * Requests a list of promoted apps and turns the response's AppList array into NdAppPromotion
 * entries, leaving out apps already installed on the device. requestPromotions stores the display
 * limit and context, sets request code 1001 and the base URL, then calls execute. fillParams sends
 * the limit as MaxDisplay, and parsing uses the stored context for package lookups.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppPromotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionListRequest
  extends BaseRequest2
{
  private Context context2;
  private int maxDisplay = 0;
  
  /**
   * Any exception from the package manager, including a name that is not found, counts as not
   * installed.
   */
  private boolean isInstalled(String paramString)
  {
    boolean bool = false;
    try
    {
      this.context2.getPackageManager().getPackageInfo(paramString, 0);
      bool = true;
    }
    catch (Exception localException) {}
    return bool;
  }
  
  // Apps that are already installed are left out of the list
  private List parsePromotionList(ResponseParser paramResponseParser)
  {
    List localList = new ArrayList();
    JSONArray localJSONArray = paramResponseParser.getJSONArray("AppList");
    if ((localJSONArray != null) && (localJSONArray.length() > 0))
    {
      int j = localJSONArray.length();
      for (int i = 0; i < j; i++)
      {
        try
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          // An entry whose SoftIdentify is missing, JSON null or empty is kept.
          if (!localJSONObject.isNull("SoftIdentify"))
          {
            String str = localJSONObject.optString("SoftIdentify", "");
            if ((!TextUtils.isEmpty(str)) && (isInstalled(str))) {
              continue;
            }
          }
          NdAppPromotion localNdAppPromotion = new NdAppPromotion();
          localNdAppPromotion.setAppId(localJSONObject.optInt("AppId", 0));
          localNdAppPromotion.setAppName(localJSONObject.optString("AppName", ""));
          localNdAppPromotion.setCheckSum(localJSONObject.optString("CheckSum", ""));
          localNdAppPromotion.setGoodsName(localJSONObject.optString("GoodsName", ""));
          localNdAppPromotion.setAwardCount(localJSONObject.optInt("AwardCount", 0));
          // A Note or Ext that is missing or JSON null becomes an empty string rather than staying
          // unset.
          if (!localJSONObject.isNull("Note")) {
            localNdAppPromotion.setNote(localJSONObject.optString("Note", ""));
          } else {
            localNdAppPromotion.setNote("");
          }
          if (!localJSONObject.isNull("Ext")) {
            localNdAppPromotion.setExt(localJSONObject.optString("Ext", ""));
          } else {
            localNdAppPromotion.setExt("");
          }
          localList.add(localNdAppPromotion);
        }
        catch (JSONException localJSONException)
        {
          // A malformed entry is logged and skipped; the rest of the list is still parsed.
          localJSONException.printStackTrace();
        }
      }
      return localList;
    }
    return localList;
  }
  
  @Override
  protected final Object parseResponse(ResponseParser paramResponseParser)
  {
    return parsePromotionList(paramResponseParser);
  }
  
  public final void requestPromotions(Context paramContext, int paramInt, NdCallbackListener paramNdCallbackListener)
  {
    this.maxDisplay = paramInt;
    // isInstalled reads context2 during parsing, so it is stored before the request runs.
    this.context2 = paramContext;
    this.version = 1001;
    this.type = 0;
    this.action = ServiceUrls.baseUrl;
    execute(paramContext, paramNdCallbackListener);
  }
  
  @Override
  protected final void fillParams(HashMap paramHashMap)
  {
    super.fillParams(paramHashMap);
    // Negative limits are sent as 0, so -3 becomes "0" while 5 stays "5". The parsed list itself
    // is not cut to this count.
    paramHashMap.put("MaxDisplay", String.valueOf(this.maxDisplay < 0 ? 0 : this.maxDisplay));
  }
}
