/*
 * Retry result for a page load at a fixed index. It always clears loading, then on success resets
 * the retry count and loads the page; otherwise it counts another attempt and retries.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class RetryCallback extends NdCallbackListener {
	final GameMainView owner;
	final int retryIndex;

	RetryCallback(GameMainView owner_, int index) {
		this.owner = owner_;
		this.retryIndex = index;
	}

	@Override
	public final void onResult(int code, Object arg) {
		this.owner.setLoading(false);
		if (code == 0) {
			GameMainView.resetRetryCount(this.owner);
			this.owner.loadPage(this.retryIndex);
		} else {
			this.owner.retryCount++;
			this.owner.retryLoad(this.retryIndex);
		}
	}
}
