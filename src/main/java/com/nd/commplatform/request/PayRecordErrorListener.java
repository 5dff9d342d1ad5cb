package com.nd.commplatform.request;

final class PayRecordErrorListener implements RequestDispatcher.ErrorCallback {

    final PayRecordRequest owner;

    PayRecordErrorListener(PayRecordRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // Unlike the other listeners, the -2 result here carries owner.createPageList() instead of
        // null.
        if (errorCode != 0 && requestId == thisId)
            owner.sendResult(owner.response, -2, owner.createPageList());
    }
}
