package com.nd.commplatform.request;

final class LoginRequest2IntListener implements RequestDispatcher.CompleteCallback {
    final LoginRequest2 owner;

    LoginRequest2IntListener(LoginRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches onComplete.
        if (requestId == taskRequestId) {
            LoginRequest2.onComplete(owner, requestId);
        }
    }
}
