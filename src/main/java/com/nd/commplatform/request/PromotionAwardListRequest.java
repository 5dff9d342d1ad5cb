/*
 * Turns a response into a list of NdAppPromotionAward entries built from two arrays, Notices and
 * AppGoodsList, matched by index. parseResponse hands the parser to parseAwardList. fillParams
 * adds nothing to the base parameters.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdAppPromotionAward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionAwardListRequest
  extends BaseRequest2
{
  // Notices create the entries; goods data fills in the entry at the same index
  private static List parseAwardList(ResponseParser paramResponseParser)
  {
    // The result is never null. A missing or empty Notices array leaves it empty, and a missing
    // AppGoodsList leaves the notices without goods data.
    List localList = new ArrayList();
    JSONArray localJSONArray = paramResponseParser.getJSONArray("Notices");
    int j;
    int i;
    if ((localJSONArray != null) && (localJSONArray.length() > 0))
    {
      j = localJSONArray.length();
      i = 0;
      while (i < j)
      {
        // An index with no value yields an empty notice.
        String str = localJSONArray.optString(i, "");
        NdAppPromotionAward localNdAppPromotionAward = new NdAppPromotionAward();
        localNdAppPromotionAward.setNotice(str);
        localList.add(localNdAppPromotionAward);
        i += 1;
      }
    }
    localJSONArray = paramResponseParser.getJSONArray("AppGoodsList");
    if ((localJSONArray != null) && (localJSONArray.length() > 0))
    {
      j = localJSONArray.length();
      i = 0;
      while (i < j)
      {
        try
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          // Missing fields fall back to 0 for AppId and AwardCount and to empty strings for the
          // names.
          int k = localJSONObject.optInt("AppId", 0);
          String str1 = localJSONObject.optString("AppName", "");
          String str2 = localJSONObject.optString("GoodsName", "");
          int m = localJSONObject.optInt("AwardCount", 0);
          // Goods beyond the notice count are dropped, and notices beyond the goods count keep
          // their default fields. For example, 3 notices and 2 goods fill awards 0 and 1, while 1
          // notice and 3 goods use only goods 0.
          if (localList.size() > i)
          {
            NdAppPromotionAward localNdAppPromotionAward = (NdAppPromotionAward)localList.get(i);
            localNdAppPromotionAward.setAppId(k);
            localNdAppPromotionAward.setAppName(str1);
            localNdAppPromotionAward.setAwardCount(m);
            localNdAppPromotionAward.setGoodsName(str2);
          }
        }
        catch (JSONException localJSONException)
        {
          // An entry that is not an object is logged and skipped. The index still advances, so the
          // next goods entry still lines up with the next notice.
          localJSONException.printStackTrace();
        }
        i += 1;
      }
    }
    return localList;
  }
  
  @Override
  protected final Object parseResponse(ResponseParser paramResponseParser)
  {
    return parseAwardList(paramResponseParser);
  }
  
  @Override
  protected final void fillParams(HashMap paramHashMap)
  {
    super.fillParams(paramHashMap);
  }
}
