package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Gets the login configuration of one third-party platform (its OAuth page and redirect address).
 * The listener gets the reply object.
 */
public class ThirdPlatformConfigRequest extends BaseRequest2 {

	private String platformTag;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void requestPlatformConfig(String platformTag, Context context,
			NdCallbackListener listener) {
		this.platformTag = platformTag;
		version = 43;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("PlatformTag", platformTag);
	}
}
