package com.nd.commplatform.request;

final class PayRecordCompleteListener implements RequestDispatcher.CompleteCallback {
    final PayRecordRequest owner;

    PayRecordCompleteListener(PayRecordRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches handleResponse.
        if (requestId == thisId)
            owner.handleResponse(requestId);
    }
}
