package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Gets how many items of one product have been sold. The listener gets the Count of the reply as an
 * Integer, 0 when it is absent.
 */
public class SalesCountRequest extends BaseRequest2 {

	private int productId;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return Integer.valueOf(getJsonInt(parser.getJson(), "Count"));
	}

	public final void requestCount(int productId, Context context,
			NdCallbackListener listener) {
		this.productId = productId;
		version = 611;
		type = 0;
		action = ServiceUrls.serviceAddress;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("ProductId", String.valueOf(productId));
	}
}
