package com.nd.commplatform.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the pause page configuration request, type 2:
 * {"LastModified",
 *  "AdList":[{"AdId","BelongAppId","AdType","ImageUrl","GameCenterTargetType","GameCenterTargetAction",
 *             "NormalTargetType","NormalTarget","ItemRank","TargetAppIdentifier","AdSummary"}],
 *  "PageRankList":[{"AdType","PageRank"}]}.
 */
public class ScreenListResponse {
	private String lastModified;
	private List<AdInfo2> ads = new ArrayList<AdInfo2>();
	private List<OmissiveOrderInfo> orders = new ArrayList<OmissiveOrderInfo>();

	public ScreenListResponse(JSONObject json) {
		if (json == null) {
			return;
		}
		lastModified = json.optString("LastModified", "");
		JSONArray adArray = json.optJSONArray("AdList");
		if (adArray != null) {
			for (int i = 0; i < adArray.length(); i++) {
				JSONObject item = adArray.optJSONObject(i);
				if (item == null) {
					continue;
				}
				AdInfo2 ad = new AdInfo2();
				ad.setAdId(item.optInt("AdId"));
				ad.setBelongAppId(item.optInt("BelongAppId"));
				ad.setAdType(item.optInt("AdType"));
				ad.setImageUrl(item.optString("ImageUrl", null));
				ad.setGameCenterTargetType(item.optInt("GameCenterTargetType"));
				ad.setGameCenterTargetAction(item.optString("GameCenterTargetAction", null));
				ad.setNormalTargetType(item.optInt("NormalTargetType"));
				ad.setNormalTarget(item.optString("NormalTarget", null));
				ad.setItemRank(item.optInt("ItemRank"));
				ad.setTargetAppIdentifier(item.optString("TargetAppIdentifier", null));
				ad.setAdSummary(item.optString("AdSummary", null));
				ads.add(ad);
			}
		}
		JSONArray rankArray = json.optJSONArray("PageRankList");
		if (rankArray != null) {
			for (int i = 0; i < rankArray.length(); i++) {
				JSONObject item = rankArray.optJSONObject(i);
				if (item == null) {
					continue;
				}
				OmissiveOrderInfo rank = new OmissiveOrderInfo();
				rank.setAdType(item.optInt("AdType"));
				rank.setPageRank(item.optInt("PageRank"));
				orders.add(rank);
			}
		}
	}

	public final String getLastModified() {
		return lastModified;
	}

	public final List<AdInfo2> getAds() {
		return ads;
	}

	/** The pause page types with their ranks. */
	public final List<OmissiveOrderInfo> getOrders() {
		return orders;
	}
}
