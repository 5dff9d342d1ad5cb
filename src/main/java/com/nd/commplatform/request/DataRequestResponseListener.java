package com.nd.commplatform.request;

final class DataRequestResponseListener implements RequestDispatcher.CompleteCallback {
    final DataRequest2 owner;

    DataRequestResponseListener(DataRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == taskRequestId) {
            DataRequest2.handleResponse(owner, requestId);
        }
    }
}
