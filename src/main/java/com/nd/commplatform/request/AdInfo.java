package com.nd.commplatform.request;

import com.nd.commplatform.internal.request.AdTag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One exit-page ad, as stored in the exit_ad table: a single ad (types 1 and 3) or a project
 * tile (type 2, shown by NdProjectView by its project type).
 */
public class AdInfo {
	private int adId;
	private int belongAppId;
	private int adType;
	private String imageUrl;
	private int gameCenterTargetType;
	private String gameCenterTargetAction;
	private int normalTargetType;
	private String normalTarget;
	private int itemRank;
	private String targetAppIdentifier;
	private String adSummary;
	private int projectType;
	private String mainTitle;
	private String subTitle;
	/** JSON array of {"Title","Color"} tags. */
	private String labelList;
	private String bgColor;
	private int bgColorInt;
	private boolean imageDownloaded;

	public final int getId() {
		return adId;
	}

	public final void setAdId(int adId) {
		this.adId = adId;
	}

	public final int getBelongAppId() {
		return belongAppId;
	}

	public final void setBelongAppId(int belongAppId) {
		this.belongAppId = belongAppId;
	}

	/** 1 default exit ad, 2 project tile, 3 exit-page ad. */
	public final int getAdType() {
		return adType;
	}

	public final void setAdType(int adType) {
		this.adType = adType;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final int getGameCenterTargetType() {
		return gameCenterTargetType;
	}

	public final void setGameCenterTargetType(int gameCenterTargetType) {
		this.gameCenterTargetType = gameCenterTargetType;
	}

	public final String getGameCenterTargetAction() {
		return gameCenterTargetAction;
	}

	public final void setGameCenterTargetAction(String gameCenterTargetAction) {
		this.gameCenterTargetAction = gameCenterTargetAction;
	}

	public final int getNormalTargetType() {
		return normalTargetType;
	}

	public final void setNormalTargetType(int normalTargetType) {
		this.normalTargetType = normalTargetType;
	}

	public final String getNormalTargetAction() {
		return normalTarget;
	}

	public final void setNormalTarget(String normalTarget) {
		this.normalTarget = normalTarget;
	}

	public final int getRank() {
		return itemRank;
	}

	public final void setItemRank(int itemRank) {
		this.itemRank = itemRank;
	}

	public final String getTargetAppIdentifier() {
		return targetAppIdentifier;
	}

	public final void setTargetAppIdentifier(String targetAppIdentifier) {
		this.targetAppIdentifier = targetAppIdentifier;
	}

	public final String getAdText() {
		return adSummary;
	}

	public final void setAdSummary(String adSummary) {
		this.adSummary = adSummary;
	}

	/** Tile layout: 1 cover, 2 text, 3 cover and text, 4 the built-in "more" tile. */
	public final int getType() {
		return projectType;
	}

	public final void setProjectType(int projectType) {
		this.projectType = projectType;
	}

	public final String getTitle() {
		return mainTitle;
	}

	public final void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public final String getSubtitle() {
		return subTitle;
	}

	public final void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public final String getLabelList() {
		return labelList;
	}

	public final void setLabelList(String labelList) {
		this.labelList = labelList;
	}

	/**
	 * The tags read from the label list; empty when it is blank or not a JSON array.
	 */
	public final List<AdTag> getTags() {
		List<AdTag> tags = new ArrayList<AdTag>();
		if (labelList == null || labelList.trim().length() == 0) {
			return tags;
		}
		try {
			JSONArray array = new JSONArray(labelList);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.optJSONObject(i);
				if (item != null) {
					tags.add(new AdTag(item.optString("Title"), item.optString("Color")));
				}
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
		return tags;
	}

	public final String getBgColor() {
		return bgColor;
	}

	public final void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public final int getBgColorInt() {
		return bgColorInt;
	}

	public final void setBgColorInt(int bgColorInt) {
		this.bgColorInt = bgColorInt;
	}

	public final boolean isImageDownloaded() {
		return imageDownloaded;
	}

	public final void setImageDownloaded(boolean imageDownloaded) {
		this.imageDownloaded = imageDownloaded;
	}
}
