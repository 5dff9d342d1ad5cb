/*
 * Completion callback for GetPhotoRequest that passes the owner's own task to handleResponse and
 * ignores completions of any other task id.
 */
package com.nd.commplatform.request;

final class ThrottleScrollStateListener implements RequestDispatcher.CompleteCallback {
    final GetPhotoRequest owner;

    ThrottleScrollStateListener(GetPhotoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int taskId) {
        if (taskId == owner.requestId) {
            GetPhotoRequest.handleResponse(owner,
                    taskId);
        }
    }
}
