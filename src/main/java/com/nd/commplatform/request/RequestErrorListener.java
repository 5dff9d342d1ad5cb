/*
 * Error callback for a BaseRequest: a nonzero status for the owner's current request id reports -1
 * with null data to its listener.
 */
package com.nd.commplatform.request;

final class RequestErrorListener implements RequestDispatcher.ErrorCallback {
	final BaseRequest owner;

	RequestErrorListener(BaseRequest owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onError(int requestId, int status) {
		if (status != 0) {
			if (requestId == this.owner.requestId) {
				this.owner.notifyListener(this.owner.response, -1, null);
			}
		}
	}
}
