package com.nd.commplatform.request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The FAQ of one feedback menu as the server sent it (MenuValueUpdateRequest): its update time
 * and its questions.
 */
public class FaqLoader {

	private final String updateTime;
	private final ArrayList items = new ArrayList();

	/**
	 * Reads UpdateTime and FaqList (each entry see {@link FaqItem}).
	 */
	public FaqLoader(JSONObject json) {
		updateTime = json.optString("UpdateTime", null);
		JSONArray list = json.optJSONArray("FaqList");
		if (list != null) {
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.optJSONObject(i);
				if (item != null) {
					items.add(new FaqItem(item));
				}
			}
		}
	}

	/**
	 * The update time sent back with the next query, so the server can skip an unchanged list.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * @return the questions, elements are {@link FaqItem}
	 */
	public ArrayList getItems() {
		return items;
	}
}
