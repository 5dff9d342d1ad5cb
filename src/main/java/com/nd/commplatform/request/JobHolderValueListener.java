package com.nd.commplatform.request;

final class JobHolderValueListener implements RequestDispatcher.ChangeListener {
    JobHolderValueListener(JobHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Ignores other request ids and a zero error code.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                JobHolder.access$800(owner, owner.response);
            }
        }
    }

    final JobHolder owner;
}
