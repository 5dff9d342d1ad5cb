/*
 * Completion callback that passes the owner's current request id to BaseRequest.handleResponse;
 * completions for any other id are ignored.
 */
package com.nd.commplatform.request;

final class RequestIdListener implements RequestDispatcher.CompleteCallback {
	final BaseRequest owner;

	RequestIdListener(BaseRequest owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onComplete(int requestId) {
		if (requestId == this.owner.requestId) {
			BaseRequest.handleResponse(this.owner, requestId);
		}
	}
}
