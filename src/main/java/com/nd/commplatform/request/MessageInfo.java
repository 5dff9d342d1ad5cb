package com.nd.commplatform.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The toolbar's message info: the unread count shown on the message item, one notice with how
 * often and how long it is shown, and the refresh interval. The server answers the config
 * request (type 4) with these fields, and the toolbar saves the same JSON per nickname.
 */
public class MessageInfo {

	/**
	 * Seconds a notice stays up when the server gives no duration.
	 */
	private static final int DEFAULT_SHOW_DURATION = 5;

	private int messageCount;

	private int noticeId;

	private String noticeText;

	/**
	 * Shows still to come. It is counted down and saved after every show.
	 */
	private int showTimes;

	private int showDuration;

	/**
	 * Seconds until the next refresh; 0 or less leaves the toolbar's default.
	 */
	private int refreshInterval;

	public MessageInfo(JSONObject json) {
		if (json != null) {
			messageCount = json.optInt("MessageCount", 0);
			noticeId = json.optInt("NoticeId", 0);
			noticeText = json.optString("NoticeText", null);
			showTimes = json.optInt("ShowTimes", 0);
			showDuration = json.optInt("ShowDuration", 0);
			refreshInterval = json.optInt("RefreshInterval", 0);
		}
	}

	public final int getMessageCount() {
		return messageCount;
	}

	public final int getNoticeId() {
		return noticeId;
	}

	public final String getNoticeText() {
		return noticeText;
	}

	public final int getShowTimes() {
		return showTimes;
	}

	public final void setShowTimes(int showTimes) {
		this.showTimes = showTimes;
	}

	public final int getShowDuration() {
		return showDuration;
	}

	public final void useDefaultShowDuration() {
		showDuration = DEFAULT_SHOW_DURATION;
	}

	public final int getRefreshInterval() {
		return refreshInterval;
	}

	/**
	 * The same fields the constructor reads, so a saved info reads back unchanged.
	 */
	public final String toJsonString() {
		JSONObject json = new JSONObject();
		try {
			json.put("MessageCount", messageCount);
			json.put("NoticeId", noticeId);
			if (noticeText != null) {
				json.put("NoticeText", noticeText);
			}
			json.put("ShowTimes", showTimes);
			json.put("ShowDuration", showDuration);
			json.put("RefreshInterval", refreshInterval);
		} catch (JSONException e) {
			Logger2.error(e);
		}
		return json.toString();
	}

	@Override
	public String toString() {
		return toJsonString();
	}
}
