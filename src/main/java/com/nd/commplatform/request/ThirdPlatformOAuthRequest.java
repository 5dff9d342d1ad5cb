package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Hands the open id and signature of a finished third-party OAuth login to the server. The listener
 * gets the result code only.
 */
public class ThirdPlatformOAuthRequest extends BaseRequest2 {

	private String openId;
	private String signature;

	public final void requestOAuth(String openId, String signature, Context context,
			NdCallbackListener listener) {
		this.openId = openId;
		this.signature = signature;
		version = 46;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("OpenId", openId);
		map.put("Signature", signature);
	}
}
