package com.nd.commplatform.request;

final class BatchErrorCallback implements RequestDispatcher.ErrorCallback {
    final BatchUserInfoRequest owner;

    BatchErrorCallback(BatchUserInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int reqId = owner.requestId;
        // Ignores a zero errorCode or another request's id; otherwise the owner reports -2 with
        // null data.
        if (errorCode != 0 && requestId == reqId) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
