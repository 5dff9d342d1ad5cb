package com.nd.commplatform.request;

final class LoginDataRequestIntListener implements RequestDispatcher.CompleteCallback {
    final LoginDataRequest owner;

    LoginDataRequestIntListener(LoginDataRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == thisId) {
            LoginDataRequest.handleResponse(owner, requestId);
        }
    }
}
