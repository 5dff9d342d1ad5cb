/*
 * Requests ad information for one screen size. request stores the width, the height and two
 * last-modified markers, sets type 1 and its path, then sends through BaseRequest. BaseRequest
 * calls buildParams to put those four values in the body, and on status 0 it calls parseResponse
 * to wrap the reply JSON in an AdInfoResponse.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoRequest extends BaseRequest {

	private int screenWidth;
	private int screenHeight;
	private String adLastModified;
	private String activityAdLastModified;

	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		return new AdInfoResponse(raw.getJson());
	}

	@Override
	protected final JSONObject buildParams() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("ScreenWidth", screenWidth);
		json.put("ScreenHeight", screenHeight);
		json.put("AdLastModified", adLastModified);
		json.put("ActivityAdLastModified", activityAdLastModified);
		return json;
	}

	public final void request(Context context, int width, int height,
			String adLastModified, String activityAdLastModified,
			NdCallbackListener listener) {
		this.screenWidth = width;
		this.screenHeight = height;
		this.adLastModified = adLastModified;
		this.activityAdLastModified = activityAdLastModified;
		// The type must be set before buildRequestPath and send, because both the path and the
		// encoded body read it.
		requestType = 1;
		flags = 0;
		url = buildRequestPath(requestType);
		send(context, listener);
	}
}
