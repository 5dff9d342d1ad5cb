package com.nd.commplatform.request;

final class TaskHolderValueListener implements RequestDispatcher.ChangeListener {
    TaskHolderValueListener(TaskHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Reacts only when the id matches and the error code is nonzero.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                TaskHolder.access$800(owner, owner.response);
            }
        }
    }

    final TaskHolder owner;
}
