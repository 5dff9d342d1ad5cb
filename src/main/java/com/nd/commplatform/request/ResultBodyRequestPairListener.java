package com.nd.commplatform.request;

final class ResultBodyRequestPairListener implements RequestDispatcher.ErrorCallback {

    final ResultBodyRequest owner;

    ResultBodyRequestPairListener(ResultBodyRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // Unlike the other listeners, the -2 result here carries owner.buildBody() instead of
        // null.
        if (errorCode != 0 && requestId == thisId)
            owner.sendResult(owner.response, -2, owner.buildBody());
    }
}
