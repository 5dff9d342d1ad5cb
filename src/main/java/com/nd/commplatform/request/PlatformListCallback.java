package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands the third-party platform list (ThirdPlatformListRequest) to the pages' callbacks as a List
 * of NdThirdPartyPlatform. A reply given as the PlatformList array is read here: each entry's
 * AccountType is the platform's id (the type the account-type list names), Name its name, Type 1
 * a platform logged in with through its web page, IconKey the checksum of its icon.
 */
final class PlatformListCallback extends NdCallbackListener {

	private final NdCallbackListener listener;

	PlatformListCallback(NdCallbackListener listener) {
		this.listener = listener;
	}

	static List toPlatforms(JSONArray array) {
		List list = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			if (item == null) {
				continue;
			}
			list.add(new NdThirdPartyPlatform(item.optString("AccountType", item.optString("ThirdPlatformId")),
					item.optString("Name"), item.optInt("Type", 0), item.optString("IconKey", null)));
		}
		return list;
	}

	@Override
	public final void onResult(int code, Object data) {
		if (listener == null || listener.isFinished()) {
			return;
		}
		if (data instanceof JSONArray) {
			data = toPlatforms((JSONArray) data);
		}
		listener.setValue(getValue());
		listener.onResult(code, data);
	}
}
