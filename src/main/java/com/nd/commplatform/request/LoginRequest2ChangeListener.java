package com.nd.commplatform.request;

final class LoginRequest2ChangeListener implements RequestDispatcher.ChangeListener {
    final LoginRequest2 owner;

    LoginRequest2ChangeListener(LoginRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int taskRequestId = owner.requestId;
        if (requestId == taskRequestId && errorCode != 0) {
            // For this id with a nonzero error, onFailure runs before the -2 result is sent.
            LoginRequest2.onFailure(owner);
            owner.sendResult(owner.response, -2, null);
        }
    }
}
