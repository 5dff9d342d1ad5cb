package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Gets the status of one activity by its id. The listener gets the reply object.
 */
public class ActivityStatusRequestHolder extends BaseRequest2 {

	private String activityId;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void request(String activityId, Context context,
			NdCallbackListener listener) {
		this.activityId = activityId;
		version = 61;
		type = 0;
		action = ServiceUrls.endpointA;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("ActivityId", activityId);
	}
}
