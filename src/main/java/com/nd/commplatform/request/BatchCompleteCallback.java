package com.nd.commplatform.request;

final class BatchCompleteCallback implements RequestDispatcher.CompleteCallback {
    final BatchUserInfoRequest owner;

    BatchCompleteCallback(BatchUserInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == taskRequestId) {
            BatchUserInfoRequest.handleResponse(owner, requestId);
        }
    }
}
