package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

/**
 * Request type 4 with no parameters. The parsed info is logged before it is returned.
 */
public class ConfigRequest extends BaseRequest {
	@Override
	protected final Object parseResponse(ResponsePacket raw) {
		MessageInfo info = new MessageInfo(raw.getJson());
		Logger.debug(info.toString());
		return info;
	}

	@Override
	protected final JSONObject buildParams() {
		// No parameters; the encoder receives null.
		return null;
	}

	public final void request(Context context, NdCallbackListener listener) {
		requestType = 4;
		flags = 0;
		url = buildRequestPath(requestType);
		send(context, listener);
	}
}
