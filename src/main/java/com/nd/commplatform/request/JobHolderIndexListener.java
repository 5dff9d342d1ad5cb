package com.nd.commplatform.request;

final class JobHolderIndexListener implements RequestDispatcher.CompleteCallback {
    JobHolderIndexListener(JobHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        // Completions for other request ids on the shared dispatcher are ignored.
        if (id == owner.requestId) {
            JobHolder.access$700(owner, id);
        }
    }

    final JobHolder owner;
}
