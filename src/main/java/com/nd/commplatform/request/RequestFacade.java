/*
 * Static shortcuts that create a request object and start it, plus a setter that writes the given
 * values into CommState's static fields.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

public final class RequestFacade {

	// 不允许实例化
	private RequestFacade() {
	}
	
	public static void startInitRequest() {
		InitRequest initReq = new InitRequest();
		initReq.request();
	}

	public static final void setAppInfo(int appId, String clientId) {
		CommState.screenWidth = appId;
		CommState.clientId = clientId;
	}
	
	public static void startConfigRequest(Context context, NdCallbackListener listener) {
		ConfigRequest configReq = new ConfigRequest();
		configReq.request(context, listener);
	}
}
