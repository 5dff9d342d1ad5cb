package com.nd.commplatform.request;

/**
 * Completion is passed to onResponse only when its id equals the owner's requestId.
 */
final class PayPasswordRequestIntListener implements RequestDispatcher.CompleteCallback {
    final PayPasswordRequest owner;

    PayPasswordRequestIntListener(PayPasswordRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        if (callbackId == this.owner.requestId) {
            PayPasswordRequest.onResponse(this.owner, callbackId);
        }
    }
}
