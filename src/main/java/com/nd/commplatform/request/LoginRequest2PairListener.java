package com.nd.commplatform.request;

final class LoginRequest2PairListener implements RequestDispatcher.ErrorCallback {
    final LoginRequest2 owner;

    LoginRequest2PairListener(LoginRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int taskRequestId = owner.requestId;
        if (errorCode != 0 && requestId == taskRequestId) {
            // On a nonzero error for this id, onFailure runs first, then the owner reports -2
            // with null data.
            LoginRequest2.onFailure(owner);
            owner.sendResult(owner.response, -2, null);
        }
    }
}
