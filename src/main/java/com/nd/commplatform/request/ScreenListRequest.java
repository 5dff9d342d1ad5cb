/*
 * Asks for the screen list matching a size. request records the width, the height and a
 * last-modified marker, sets type 2 and its path, and sends. BaseRequest builds the body from
 * buildParams and wraps a status-0 reply's JSON in a ScreenListResponse.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenListRequest extends BaseRequest {

	private int screenWidth;
	private int screenHeight;
	private String lastModified;

	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		return new ScreenListResponse(raw.getJson());
	}

	@Override
	protected final JSONObject buildParams() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("ScreenWidth", screenWidth);
		json.put("ScreenHeight", screenHeight);
		json.put("LastModified", lastModified);
		return json;
	}

	public final void request(Context context, int width, int height, String lastModified,
			NdCallbackListener listener) {
		this.screenWidth = width;
		this.screenHeight = height;
		this.lastModified = lastModified;
		requestType = 2;
		flags = 0;
		url = buildRequestPath(requestType);
		send(context, listener);
	}
}
