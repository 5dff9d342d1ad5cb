/*
 * Notice-query callback created after a download finishes; it keeps its progress listener and
 * takes no action on the result.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class DownloadRetryListener extends NdCallbackListener {

	final DownloadProgressListener owner;

	DownloadRetryListener(DownloadProgressListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int error, Object obj) {
	}

}
