package com.nd.commplatform.request;

final class NewAppCountRequestIntListener implements RequestDispatcher.CompleteCallback {
    final NewAppCountRequest owner;

    NewAppCountRequestIntListener(NewAppCountRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        // Events for other request ids are ignored; only this owner's id reaches onResponse.
        if (requestId == owner.requestId) {
            NewAppCountRequest.onResponse(owner, requestId);
        }
    }
}
