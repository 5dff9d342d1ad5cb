/*
 * Reports a dispatcher error to ActivityStatusRequest.handleError with the owner's current
 * response; a zero errorCode or an id that differs from the owner's requestId is ignored.
 */
package com.nd.commplatform.request;

final class ActivityStatusStateListener implements RequestDispatcher.ErrorCallback {
    ActivityStatusStateListener(ActivityStatusRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        if (errorCode != 0) {
            if (id == owner.requestId) {
                ActivityStatusRequest.handleError(owner, owner.response);
            }
        }
    }

    final ActivityStatusRequest owner;
}
