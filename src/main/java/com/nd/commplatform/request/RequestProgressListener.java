/*
 * Progress callback that reads the owner's request id and does nothing else with the reported
 * progress.
 */
package com.nd.commplatform.request;

final class RequestProgressListener implements RequestDispatcher.ProgressCallback {
	final BaseRequest owner;

	RequestProgressListener(BaseRequest owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onProgress(int isComplete, long total, long downlaod_progress) {
		int requestId = this.owner.requestId;
	}
}
