package com.nd.commplatform.request;

final class NetworkRequestIntListener implements RequestDispatcher.CompleteCallback {
    final NetworkRequest owner;

    NetworkRequestIntListener(NetworkRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int reqId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches handleResponse.
        if (requestId == reqId) {
            NetworkRequest.handleResponse(owner, requestId);
        }
    }
}
