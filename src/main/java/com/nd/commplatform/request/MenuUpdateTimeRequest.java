/*
 * Sends an UpdateTime value to the feedback service action and returns the response JSON as it
 * came.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class MenuUpdateTimeRequest extends BaseRequest2 {

	/**
	 * fillParams reads this field, so request sets it before execute.
	 */
	private String updateTime = null;

	public final void request(Context context, String updateTime,
			NdCallbackListener listener) {

		this.updateTime = updateTime;

		version = 463;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		super.fillParams(map);
		map.put("UpdateTime", updateTime);
	}

	@Override
	protected final Object parseResponse(ResponseParser parser) {

		return parser.getJson();
	}
}
