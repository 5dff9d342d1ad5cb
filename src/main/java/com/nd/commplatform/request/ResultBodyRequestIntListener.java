package com.nd.commplatform.request;

final class ResultBodyRequestIntListener implements RequestDispatcher.CompleteCallback {
    final ResultBodyRequest owner;

    ResultBodyRequestIntListener(ResultBodyRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches access$700.
        if (requestId == thisId)
            ResultBodyRequest.access$700(owner, requestId);
    }
}
