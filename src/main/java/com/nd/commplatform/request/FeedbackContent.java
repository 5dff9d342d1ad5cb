package com.nd.commplatform.request;

/**
 * One message of a feedback conversation (GetFeedbackDetailRequest); its type tells the user's
 * messages from the replies.
 */
public class FeedbackContent {
	private String content;
	private int itemType;
	private String feedbackTime;

	public void setContent(String content) {
		this.content = content;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setFeedbackTime(String feedbackTime) {
		this.feedbackTime = feedbackTime;
	}

	/**
	 * The message text.
	 */
	public CharSequence getTitle() {
		return content;
	}

	public CharSequence getTime() {
		return feedbackTime;
	}

	public int getType() {
		return itemType;
	}
}
