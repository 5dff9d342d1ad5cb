package com.nd.commplatform.request;

final class ChangePasswordTaskIntListener implements RequestDispatcher.CompleteCallback {

    final ChangePasswordTask owner;

    ChangePasswordTaskIntListener(ChangePasswordTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches onRequestFinished.
        if (requestId == taskRequestId) {
            ChangePasswordTask.onRequestFinished(owner, requestId);
        }
    }
}
