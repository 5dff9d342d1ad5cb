/*
 * Sends an UpdateTime value to the feedback service action and returns the response JSON as it
 * came, without mapping it.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class FaqUpdateTimeRequest extends BaseRequest2 {

	private String updateTime;

	public final void request(Context context, String updateTime,
			NdCallbackListener listener) {

		// fillParams reads this field, so it is set before execute.
		this.updateTime = updateTime;

		version = 465;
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
