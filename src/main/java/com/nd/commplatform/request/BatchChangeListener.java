package com.nd.commplatform.request;

final class BatchChangeListener implements RequestDispatcher.ChangeListener {
    final BatchUserInfoRequest owner;

    BatchChangeListener(BatchUserInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int taskRequestId = owner.requestId;
        // Reports -2 with null data only when the id matches and errorCode is nonzero; zero is
        // ignored.
        if (requestId == taskRequestId && errorCode != 0) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
