package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONArray;

/**
 * Gets the third-party platforms that can be used to log in. The listener gets the PlatformList
 * of the reply as a List of NdThirdPartyPlatform (PlatformListCallback.toPlatforms), or null when
 * it is absent.
 */
public class ThirdPlatformListRequest extends BaseRequest2 {

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		JSONArray platforms = parser.getJSONArray("PlatformList");
		return platforms == null ? null : PlatformListCallback.toPlatforms(platforms);
	}

	public final void requestThirdPlatformList(Context context,
			NdCallbackListener listener) {
		version = 44;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
