package com.nd.commplatform.request;

final class FailureHandlingRequestChangeListener implements RequestDispatcher.ChangeListener {
    final FailureHandlingRequest owner;

    FailureHandlingRequestChangeListener(FailureHandlingRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // For this id with a nonzero error, access$800 receives the owner's response instead of
        // sendResult being called.
        if (requestId == thisId && errorCode != 0) {
            FailureHandlingRequest.access$800(owner, owner.response);
        }
    }
}
