package com.nd.commplatform.request;

import org.json.JSONObject;

/**
 * What the form shows under a chosen feedback type: the service phone, a note and an info line.
 */
public class EntryDetail {

	private final String typeId;
	private final String phone;
	private final String note;
	private final String info;

	/**
	 * Reads TypeId, ServicePhone, Note and Info.
	 */
	public EntryDetail(JSONObject json) {
		typeId = json.optString("TypeId", "");
		phone = json.optString("ServicePhone", "");
		note = json.optString("Note", "");
		info = json.optString("Info", "");
	}

	/**
	 * The type id this detail belongs to ({@link ListEntry#getKey()}).
	 */
	public String getUin() {
		return typeId;
	}

	public CharSequence getPhone() {
		return phone;
	}

	public CharSequence getNote() {
		return note;
	}

	public CharSequence getInfo() {
		return info;
	}
}
