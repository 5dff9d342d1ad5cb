package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Unbinds the phone from the logged-in account (command 59, between the bind (56) and the code
 * check (60), encrypted like them). Param PhoneNo. The listener gets the result code only.
 */
public class PhoneUnbindRequest extends BaseRequest2 {

	private String phoneNo;

	public final void unbindPhone(String phoneNo, Context context, NdCallbackListener listener) {
		this.phoneNo = phoneNo;
		version = 59;
		type = 2;
		action = ServiceUrls.endpointA;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("PhoneNo", phoneNo);
	}
}
