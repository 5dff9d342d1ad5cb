package com.nd.commplatform.request;

/**
 * Completion is passed to handleComplete only when its id equals the owner's requestId.
 */
final class SwitchFailureListener52 implements RequestDispatcher.CompleteCallback {
    final TrackedRequest owner;

    SwitchFailureListener52(TrackedRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        if (callbackId == this.owner.requestId) {
            TrackedRequest.handleComplete(this.owner, callbackId);
        }
    }
}
