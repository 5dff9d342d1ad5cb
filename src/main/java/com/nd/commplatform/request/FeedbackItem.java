package com.nd.commplatform.request;

/**
 * One feedback of the user's feedback list (GetFeedbackListRequest).
 */
public class FeedbackItem {
	private String feedbackId;
	private String content;
	private int status;
	private String feedbackTime;

	public void setFeedbackId(String feedbackId) {
		this.feedbackId = feedbackId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setFeedbackTime(String feedbackTime) {
		this.feedbackTime = feedbackTime;
	}

	public String getId() {
		return feedbackId;
	}

	/**
	 * The feedback text.
	 */
	public CharSequence getTitle() {
		return content;
	}

	public CharSequence getTime() {
		return feedbackTime;
	}

	/**
	 * The status of the feedback.
	 */
	public int getType() {
		return status;
	}
}
