package com.nd.commplatform.request;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;
import java.util.List;

/**
 * Looks up several accounts at once; the list items are sent joined by ",". The listener gets the
 * reply object.
 */
public class BatchQueryRequest extends BaseRequest2 {

	private List accountList;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void query(List accountList, Context context,
			NdCallbackListener listener) {
		this.accountList = accountList;
		version = 324;
		type = 0;
		action = ServiceUrls.FRIEND_SERVICE;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("AccountList", TextUtils.join(",", accountList));
	}
}
