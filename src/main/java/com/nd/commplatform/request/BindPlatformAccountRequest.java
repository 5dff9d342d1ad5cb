package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Binds the logged-in third-party account to a platform account. The listener gets the result
 * code only.
 */
public class BindPlatformAccountRequest extends BaseRequest2 {

	public final void requestBind(Context context,
			NdCallbackListener listener) {
		version = 48;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
