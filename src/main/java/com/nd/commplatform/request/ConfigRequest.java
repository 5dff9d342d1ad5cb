package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request type 4 with no parameters. The parsed info is logged before it is returned.
 */
public class ConfigRequest extends BaseRequest {
	/**
	 * Set by fetch: the reply is read as the server's URL table instead.
	 */
	private boolean urlTable;

	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		if (urlTable) {
			// "ver" is the table's version, "data" the table itself.
			JSONObject json = raw.getJson();
			HashMap map = new HashMap();
			map.put("ver", json == null ? null : json.optString("Ver", null));
			map.put("data", json == null ? null : json.optString("Data", null));
			return map;
		}
		MessageInfo info = new MessageInfo(raw.getJson());
		Logger2.info(info.toString());
		return info;
	}

	@Override
	protected final JSONObject buildParams() {
		// No parameters; the encoder receives null.
		return null;
	}

	public final void request(Context context, NdCallbackListener listener) {
		requestType = 4;
		flags = 0;
		url = buildRequestPath(requestType);
		send(context, listener);
	}

	/**
	 * Fetches the server's URL table; the listener gets a HashMap with "ver" and "data".
	 */
	public final void fetch(Context context, NdCallbackListener listener) {
		urlTable = true;
		request(context, listener);
	}
}
