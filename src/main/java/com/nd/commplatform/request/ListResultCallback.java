package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class ListResultCallback extends NdCallbackListener {
	final AccountManager owner;
	final NdCallbackListener listener;

	ListResultCallback(AccountManager owner, NdCallbackListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onResult(int code, Object data) {
		List accList = (List) data;
		// Failures and null lists leave the cache as it is; the listener still gets the result.
		if (code == 0 && accList != null) {
			owner.cachedList = accList;
			listener.onResult(0, owner.cachedList);
		} else {
			listener.onResult(code, accList);
		}
	}
}
