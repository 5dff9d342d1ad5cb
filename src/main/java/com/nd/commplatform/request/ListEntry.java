package com.nd.commplatform.request;

import org.json.JSONObject;

/**
 * One feedback type the form offers: its id (sent as FeedbackTypeId) and its name.
 */
public class ListEntry {

	private final String typeId;
	private final String name;

	/**
	 * Reads TypeId and TypeName.
	 */
	public ListEntry(JSONObject json) {
		typeId = json.optString("TypeId", "");
		name = json.optString("TypeName", "");
	}

	/**
	 * The key of the type's {@link EntryDetail}.
	 */
	public String getKey() {
		return typeId;
	}

	public String getName() {
		return name;
	}

	/**
	 * The type id the feedback is sent with.
	 */
	public String getUserId() {
		return typeId;
	}
}
