package com.nd.commplatform.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the exit page configuration request, type 3:
 * {"LastModified",
 *  "AdList":[{"AdId","BelongAppId","AdType","ImageUrl","GameCenterTargetType","GameCenterTargetAction",
 *             "NormalTargetType","NormalTarget","ItemRank","TargetAppIdentifier","AdSummary",
 *             "ProjectType","MainTitle","SubTitle","LabelList":[{"Title","Color"}],"BgColor"}],
 *  "PageRankList":[{"AdType","PageRank"}]}.
 * BgColor and the tag colours are hex digits without '#'.
 */
public class ScreenInfoResponse {
	private String lastModified;
	private List<AdInfo> ads = new ArrayList<AdInfo>();
	private List<AdPageRankInfo> pageRanks = new ArrayList<AdPageRankInfo>();

	public ScreenInfoResponse(JSONObject json) {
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
				AdInfo ad = new AdInfo();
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
				ad.setProjectType(item.optInt("ProjectType"));
				ad.setMainTitle(item.optString("MainTitle", null));
				ad.setSubTitle(item.optString("SubTitle", null));
				JSONArray labels = item.optJSONArray("LabelList");
				ad.setLabelList(labels == null ? null : labels.toString());
				String bgColor = item.optString("BgColor", "");
				ad.setBgColor(bgColor);
				ad.setBgColorInt(AdInfoResponse.parseColor(bgColor, 0));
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
				AdPageRankInfo rank = new AdPageRankInfo();
				rank.setAdType(item.optInt("AdType"));
				rank.setPageRank(item.optInt("PageRank"));
				pageRanks.add(rank);
			}
		}
	}

	public final String getLastModified() {
		return lastModified;
	}

	public final List<AdInfo> getAds() {
		return ads;
	}

	public final List<AdPageRankInfo> getPageRanks() {
		return pageRanks;
	}
}
