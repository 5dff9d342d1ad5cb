/*
 * Completion callback for GetAppIconRequest that passes the owner's own task to handleResponse and
 * ignores completions of any other task id.
 */
package com.nd.commplatform.request;

final class ScrollStateListener implements RequestDispatcher.CompleteCallback {
    final GetAppIconRequest owner;

    ScrollStateListener(GetAppIconRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int taskId) {
        if (taskId == owner.requestId) {
            GetAppIconRequest.handleResponse(
                    owner, taskId);
        }
    }
}
