/*
 * Saves a successful string result through UrlBuilder.saveResult under the key given at
 * construction. Non-zero codes are dropped.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class DataCallback extends NdCallbackListener {
	private final String key;

	DataCallback(String key) {
		this.key = key;
	}

	@Override
	public void onResult(int code, Object data) {
		String str = (String) data;
		if (code != 0) {
			return;
		}
		UrlBuilder.saveResult(str, key);
	}
}
