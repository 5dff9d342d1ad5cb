package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

/**
 * One request callback a page keeps, with the request kind (what) it was added under.
 */
public final class CallbackEntry {

	public final int what;
	public final NdCallbackListener callback;

	public CallbackEntry(int what, NdCallbackListener callback) {
		this.what = what;
		this.callback = callback;
	}
}
