/*
 * Sends a menu value together with an UpdateTime to the feedback service action, and returns the
 * response JSON as it came.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class MenuValueUpdateRequest extends BaseRequest2 {

	private String updateTime;

	private String menuValue;

	public final void request(Context context, String menuValue,
			String updateTime, NdCallbackListener listener) {

		// fillParams reads both fields, so they are set before execute.
		this.updateTime = updateTime;
		this.menuValue = menuValue;

		version = 464;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		super.fillParams(map);
		map.put("UpdateTime", updateTime);
		map.put("MenuValue", menuValue);
	}

	@Override
	protected final Object parseResponse(ResponseParser parser) {

		return parser.getJson();
	}
}
