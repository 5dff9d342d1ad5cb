package com.nd.commplatform.request;

final class RefreshableRequestIntListener implements RequestDispatcher.CompleteCallback {

    final RefreshableRequest owner;

    RefreshableRequestIntListener(RefreshableRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int reqId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches access$700.
        if (requestId == reqId) {
            RefreshableRequest.access$700(owner, requestId);
        }
    }
}
