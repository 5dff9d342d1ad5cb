package com.nd.commplatform.request;

final class FailureHandlingRequestPairListener implements RequestDispatcher.ErrorCallback {
    final FailureHandlingRequest owner;

    FailureHandlingRequestPairListener(FailureHandlingRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // A nonzero error for this id goes to access$800 with the response, not to sendResult.
        if (errorCode != 0 && requestId == thisId) {
            FailureHandlingRequest.access$800(owner, owner.response);
        }
    }
}
