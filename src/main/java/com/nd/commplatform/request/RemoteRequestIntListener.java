package com.nd.commplatform.request;

final class RemoteRequestIntListener implements RequestDispatcher.CompleteCallback {
    final RemoteRequest owner;

    RemoteRequestIntListener(RemoteRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches access$700.
        if (requestId == taskRequestId) {
            RemoteRequest.access$700(owner, requestId);
        }
    }
}
