/*
 * Dispatcher change listener for GetAppIconRequest: a nonzero error code for the owner's own
 * requestId goes to handleFailure with the owner's response, and other tasks are ignored.
 */
package com.nd.commplatform.request;

final class ItemSelectedListener implements RequestDispatcher.ChangeListener {
    final GetAppIconRequest owner;

    ItemSelectedListener(GetAppIconRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int taskId, int errorCode) {
        if (taskId == owner.requestId && errorCode != 0) {
            GetAppIconRequest.handleFailure(
                    owner, owner.response);
        }
    }
}
