package com.nd.commplatform.request;

final class ServerRequestIntListener implements RequestDispatcher.CompleteCallback {
    final ServerRequest owner;

    ServerRequestIntListener(ServerRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int reqId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches access$700.
        if (requestId == reqId)
            ServerRequest.access$700(owner, requestId);
    }
}
