/*
 * Sets type 5, flags 0 and the path for a request with no parameters and no parsed result.
 */
package com.nd.commplatform.request;

import org.json.JSONObject;

public class InitRequest extends BaseRequest {
	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		return null;
	}

	@Override
	protected final JSONObject buildParams() {
		return null;
	}

	public final void request() {
		requestType = 5;
		flags = 0;
		url = buildRequestPath(requestType);
	}
}
