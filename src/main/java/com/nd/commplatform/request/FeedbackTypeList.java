package com.nd.commplatform.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback types of the app (FaqUpdateTimeRequest): the update time and, per type, the entry
 * the form's selector lists and the detail it shows.
 */
public class FeedbackTypeList {

	private final String updateTime;
	private JSONArray types;
	private final ArrayList entries = new ArrayList();
	private final ArrayList summaries = new ArrayList();

	/**
	 * Reads UpdateTime and FeedbackTypeList (each entry: TypeId, TypeName, ServicePhone, Note,
	 * Info).
	 */
	public FeedbackTypeList(JSONObject json) {
		updateTime = json.optString("UpdateTime", null);
		setTypes(json.optJSONArray("FeedbackTypeList"));
	}

	/**
	 * The update time sent back with the next query.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * The types as the server sent them; null when the reply had none.
	 */
	public JSONArray getTypes() {
		return types;
	}

	public void setTypes(JSONArray types) {
		this.types = types;
		entries.clear();
		summaries.clear();
		if (types == null) {
			return;
		}
		for (int i = 0; i < types.length(); i++) {
			JSONObject type = types.optJSONObject(i);
			if (type != null) {
				entries.add(new ListEntry(type));
				summaries.add(new EntryDetail(type));
			}
		}
	}

	/**
	 * @return the types, elements are {@link ListEntry}
	 */
	public List getEntries() {
		return entries;
	}

	/**
	 * @return the details of the types, elements are {@link EntryDetail}
	 */
	public List getSummaries() {
		return summaries;
	}
}
