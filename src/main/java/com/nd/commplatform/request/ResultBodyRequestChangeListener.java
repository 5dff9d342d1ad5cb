package com.nd.commplatform.request;

final class ResultBodyRequestChangeListener implements RequestDispatcher.ChangeListener {
    final ResultBodyRequest owner;

    ResultBodyRequestChangeListener(ResultBodyRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // For this id with a nonzero error, the -2 result carries owner.buildBody() rather than
        // null.
        if (requestId == thisId && errorCode != 0)
            owner.sendResult(owner.response, -2, owner.buildBody());
    }
}
