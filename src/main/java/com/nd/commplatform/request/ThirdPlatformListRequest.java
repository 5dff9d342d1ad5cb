package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Gets the third-party platforms that can be used to log in. The listener gets the PlatformList
 * array of the reply, or null when it is absent.
 */
public class ThirdPlatformListRequest extends BaseRequest2 {

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJSONArray("PlatformList");
	}

	public final void requestThirdPlatformList(Context context,
			NdCallbackListener listener) {
		version = 44;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
