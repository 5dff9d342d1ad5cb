package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the third-party account types bound to the logged-in account. The listener gets a list of
 * NdThirdAccountTypeInfo read from AccountTypeList: [{AccountType int, ThirdPlatformId, IsBind "1"/"0"}].
 */
public class ThirdAccountTypeListRequest extends BaseRequest2 {

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		List list = new ArrayList();
		JSONArray array = parser.getJSONArray("AccountTypeList");
		int length = array == null ? 0 : array.length();
		for (int i = 0; i < length; i++) {
			// An entry that fails to parse is skipped.
			try {
				JSONObject item = array.getJSONObject(i);
				list.add(new NdThirdAccountTypeInfo(item.getInt("AccountType"),
						getJsonString(item, "ThirdPlatformId"), getJsonInt(item, "IsBind") == 1));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	public final void requestAccountTypes(Context context,
			NdCallbackListener listener) {
		version = 45;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
