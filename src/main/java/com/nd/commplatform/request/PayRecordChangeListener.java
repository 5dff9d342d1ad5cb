package com.nd.commplatform.request;

final class PayRecordChangeListener implements RequestDispatcher.ChangeListener {
    final PayRecordRequest owner;

    PayRecordChangeListener(PayRecordRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // For this id with a nonzero error, the -2 result carries owner.createPageList() rather than
        // null.
        if (requestId == thisId && errorCode != 0)
            owner.sendResult(owner.response, -2, owner.createPageList());
    }
}
