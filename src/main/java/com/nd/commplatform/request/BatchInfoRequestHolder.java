package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Gets the server time. The listener gets the ServerTime text of the reply.
 */
public class BatchInfoRequestHolder extends BaseRequest2 {

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getString("ServerTime");
	}

	public final void query(Context context,
			NdCallbackListener listener) {
		version = 112;
		type = 0;
		action = ServiceUrls.baseUrl;
		execute(context, listener);
	}
}
