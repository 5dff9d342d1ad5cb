package com.nd.commplatform.request;

final class JobHolderStateListener implements RequestDispatcher.ErrorCallback {
    JobHolderStateListener(JobHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        // Only a nonzero error for this owner's request id passes the owner's stored response on.
        if (errorCode != 0) {
            if (id == owner.requestId) {
                JobHolder.access$800(owner, owner.response);
            }
        }
    }

    final JobHolder owner;
}
