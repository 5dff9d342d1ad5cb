package com.nd.commplatform.request;

final class TaskHolderIndexListener implements RequestDispatcher.CompleteCallback {
    TaskHolderIndexListener(TaskHolder holder) {
        this.owner = holder;
    }

    /**
     * Forwards only completions whose id matches the owner's current request.
     */
    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            TaskHolder.access$700(owner, id);
        }
    }

    final TaskHolder owner;
}
