package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Searches with a filter code. The listener gets the reply object.
 */
public class FilterQueryRequest extends BaseRequest2 {

	private String filter;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void request(String filter, Context context,
			NdCallbackListener listener) {
		this.filter = filter;
		version = 323;
		type = 0;
		action = ServiceUrls.FRIEND_SERVICE;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Filter", filter);
	}
}
