package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Posts a short status message, optionally forwarding another one (forwardId). The listener gets the
 * MsgId of the reply.
 */
public class TinyMsgSendRequest extends BaseRequest2 {

	private String content;
	private int status;
	private String forwardId;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getString("MsgId");
	}

	public final void send(String content, int status, String forwardId, Context context,
			NdCallbackListener listener) {
		this.content = content;
		this.status = status;
		this.forwardId = forwardId;
		version = 415;
		type = 0;
		action = ServiceUrls.serverUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Content", content);
		map.put("Status", String.valueOf(status));
		map.put("ForwardId", forwardId);
	}
}
