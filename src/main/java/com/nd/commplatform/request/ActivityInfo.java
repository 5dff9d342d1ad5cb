package com.nd.commplatform.request;

/**
 * One loading-page activity: an image, or words in a colour when there is no image, with the
 * link opened on a tap; active from beginTime to endTime (milliseconds).
 */
public class ActivityInfo {
	private int activityId;
	private int belongAppId;
	private String imageUrl;
	private String text;
	private String textColor;
	private int textColorInt;
	private String link;
	private long beginTime;
	private long endTime;

	public final int getActivityId() {
		return activityId;
	}

	public final void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public final int getBelongAppId() {
		return belongAppId;
	}

	public final void setBelongAppId(int belongAppId) {
		this.belongAppId = belongAppId;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final String getTextColor() {
		return textColor;
	}

	public final void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public final int getTextColorInt() {
		return textColorInt;
	}

	public final void setTextColorInt(int textColorInt) {
		this.textColorInt = textColorInt;
	}

	public final String getLink() {
		return link;
	}

	public final void setLink(String link) {
		this.link = link;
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
