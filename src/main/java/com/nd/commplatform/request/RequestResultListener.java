/*
 * Change callback for a BaseRequest: a nonzero status for the owner's current request id reports
 * -1 with null data to its listener.
 */
package com.nd.commplatform.request;

final class RequestResultListener implements RequestDispatcher.ChangeListener {
	final BaseRequest owner;

	RequestResultListener(BaseRequest owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onChange(int requestId, int status) {
		if (requestId == this.owner.requestId && status != 0) {
			this.owner.notifyListener(this.owner.response, -1, null);
		}
	}
}
