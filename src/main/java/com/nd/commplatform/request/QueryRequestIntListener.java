package com.nd.commplatform.request;

final class QueryRequestIntListener implements RequestDispatcher.CompleteCallback {
    final QueryRequest owner;

    QueryRequestIntListener(QueryRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches access$700.
        if (requestId == thisId) {
            QueryRequest.access$700(owner, requestId);
        }
    }
}
