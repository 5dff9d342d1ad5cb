package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Sent after a login whose reply says IsOwner: confirms the owner account of this device to the
 * server. The listener gets the result code only.
 */
public class OwnerInfoRequest extends BaseRequest2 {

	@Override
	protected final void fillParams(HashMap params) {
		super.fillParams(params);
		params.put("Uin", CommState.sessionToken);
	}

	public final void request(Context context, NdCallbackListener listener) {
		version = 23;
		type = 0;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}
}
