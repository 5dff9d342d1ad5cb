package com.nd.commplatform.request;

final class DataRequestErrorListener implements RequestDispatcher.ErrorCallback {

    final DataRequest2 owner;

    DataRequestErrorListener(DataRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId,int errorCode) {
        int taskRequestId = owner.requestId;
        // Ignores a zero errorCode or another request's id; otherwise the owner reports -2 with
        // null data.
        if (errorCode != 0 && requestId == taskRequestId) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
