package com.nd.commplatform.request;

final class LoginDataRequestIntListener implements RequestDispatcher.CompleteCallback {
    final LoginDataRequest owner;

    LoginDataRequestIntListener(LoginDataRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches access$700.
        if (requestId == thisId) {
            LoginDataRequest.access$700(owner, requestId);
        }
    }
}
