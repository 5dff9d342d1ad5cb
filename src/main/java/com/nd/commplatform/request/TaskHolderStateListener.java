package com.nd.commplatform.request;

final class TaskHolderStateListener implements RequestDispatcher.ErrorCallback {
    TaskHolderStateListener(TaskHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        // A zero error code is ignored, and ids of other requests are dropped.
        if (errorCode != 0) {
            if (id == owner.requestId) {
                TaskHolder.access$800(owner, owner.response);
            }
        }
    }

    final TaskHolder owner;
}
