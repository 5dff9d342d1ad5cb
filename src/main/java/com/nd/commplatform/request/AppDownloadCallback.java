package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

/**
 * The outcome of a download the app-centre page started: a failure is told with a toast; the
 * download service's notification tells the rest.
 */
final class AppDownloadCallback extends NdCallbackListener {
	final WebViewHelper helper;

	AppDownloadCallback(WebViewHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onResult(int code, Object argument) {
		// Reasons 1 (no storage) and 2 (already running) are told by the service itself, and 5 is
		// the user's own cancel.
		if (code != 0 && code != -1 && code != -2 && code != -5) {
			ToastUtil.show(this.helper.context, StringRes.downloadFailed);
		}
	}
}
