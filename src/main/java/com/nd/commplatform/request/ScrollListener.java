/*
 * Error callback for GetAppIconRequest that sends a nonzero error on the owner's requestId to
 * handleFailure with the owner's response; other tasks are ignored.
 */
package com.nd.commplatform.request;

final class ScrollListener implements RequestDispatcher.ErrorCallback {
    final GetAppIconRequest owner;

    ScrollListener(GetAppIconRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int taskId, int errorCode) {
        if (errorCode != 0 && taskId == owner.requestId) {
            GetAppIconRequest.handleFailure(
                    owner, owner.response);
        }
    }
}
