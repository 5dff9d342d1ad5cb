/*
 * Error callback for GetPhotoRequest that sends a nonzero error on the owner's requestId to
 * handleFailure with the owner's response; other tasks are ignored.
 */
package com.nd.commplatform.request;

final class ThrottleScrollListener implements RequestDispatcher.ErrorCallback {
    final GetPhotoRequest owner;

    ThrottleScrollListener(GetPhotoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int taskId, int errorCode) {
        if (errorCode != 0 && taskId == owner.requestId) {
            GetPhotoRequest.handleFailure(owner,
                    owner.response);
        }
    }
}
