/*
 * Requests screen information for one size. request stores the width, the height and a
 * last-modified marker, sets type 3 and its path, and sends. BaseRequest then builds the body from
 * buildParams, and on status 0 it wraps the reply JSON in a ScreenInfoResponse.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenInfoRequest extends BaseRequest {

	private int screenWidth;
	private int screenHeight;
	private String lastModified;

	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		return new ScreenInfoResponse(raw.getJson());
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
		requestType = 3;
		flags = 0;
		url = buildRequestPath(requestType);
		send(context, listener);
	}
}
