package com.nd.commplatform.request;

/**
 * One loading-page ad: a primary image shown on top and a background image tiled behind it,
 * active from beginTime to endTime (milliseconds).
 */
public class ImagePair {
	private int configId;
	private int belongAppId;
	private String primaryImageUrl;
	private String backgroundImageUrl;
	private long beginTime;
	private long endTime;

	public final int getConfigId() {
		return configId;
	}

	public final void setConfigId(int configId) {
		this.configId = configId;
	}

	public final int getBelongAppId() {
		return belongAppId;
	}

	public final void setBelongAppId(int belongAppId) {
		this.belongAppId = belongAppId;
	}

	public final String getPrimaryImageUrl() {
		return primaryImageUrl;
	}

	public final void setPrimaryImageUrl(String primaryImageUrl) {
		this.primaryImageUrl = primaryImageUrl;
	}

	public final String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public final void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public final long getBeginTime() {
		return beginTime;
	}

	public final void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public final long getEndTime() {
		return endTime;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
