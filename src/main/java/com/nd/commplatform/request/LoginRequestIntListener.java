package com.nd.commplatform.request;

final class LoginRequestIntListener implements RequestDispatcher.CompleteCallback {
    final LoginRequest owner;

    LoginRequestIntListener(LoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches processResponse.
        if (requestId == thisId) {
            LoginRequest.processResponse(owner, requestId);
        }
    }
}
