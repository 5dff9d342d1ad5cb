package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Gets an anonymous session from the server before any login. The session id of the reply is kept
 * in CommState.activeToken, which later requests send in their header until a login replaces it.
 */
public class AnonymousSessionRequest extends BaseRequest2 {

	/**
	 * The listener gets the session id on success.
	 */
	@Override
	protected final Object parseResponse(ResponseParser parser) {
		String sessionId = parser.getString("SessionId");
		if (sessionId != null && sessionId.trim().length() > 0) {
			CommState.activeToken = sessionId.trim();
		}
		return sessionId;
	}

	public final void fetch(Context context, NdCallbackListener listener) {
		version = 16;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
