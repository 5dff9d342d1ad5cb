package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Gets the orders of the logged-in user for one application type. The listener gets the OrderList
 * array of the reply, or null when it is absent.
 */
public class OrderListRequest extends BaseRequest2 {

	private int appType;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJSONArray("OrderList");
	}

	public final void query(int appType, Context context,
			NdCallbackListener listener) {
		this.appType = appType;
		version = 111;
		type = 0;
		action = ServiceUrls.baseUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("AppType", String.valueOf(appType));
	}
}
