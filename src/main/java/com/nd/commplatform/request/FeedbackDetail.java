package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback conversation (GetFeedbackDetailRequest): its messages, status and type. getItems and
 * getMessages give the same list.
 */
public class FeedbackDetail {
	private ArrayList items = new ArrayList();
	private int status;
	private int type;

	public void setItems(List items) {
		this.items = items == null ? new ArrayList() : new ArrayList(items);
	}

	public ArrayList getItems() {
		return items;
	}

	public void setMessages(ArrayList messages) {
		setItems(messages);
	}

	public ArrayList getMessages() {
		return items;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The text of the first message, which opened the conversation; null when there is none.
	 */
	public String getTitle() {
		if (items.isEmpty() || !(items.get(0) instanceof FeedbackContent)) {
			return null;
		}
		CharSequence title = ((FeedbackContent) items.get(0)).getTitle();
		return title == null ? null : title.toString();
	}
}
