package com.nd.commplatform.request;

/**
 * One pause-page ad, as stored in the pause_ad table.
 */
public class AdInfo2 {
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

	/** 1 default ad, 2 game-centre ad, 3 game-zone ad, 4 centre ad. */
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

	/** The words shown beside the ad's image. */
	public final String getAdSummary() {
		return adSummary;
	}

	public final void setAdSummary(String adSummary) {
		this.adSummary = adSummary;
	}

	public final boolean isImageDownloaded() {
		return imageDownloaded;
	}

	public final void setImageDownloaded(boolean imageDownloaded) {
		this.imageDownloaded = imageDownloaded;
	}
}
