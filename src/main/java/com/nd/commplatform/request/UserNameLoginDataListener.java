package com.nd.commplatform.request;

final class UserNameLoginDataListener implements RequestDispatcher.CompleteCallback {
    final UserNameLoginRequest owner;

    UserNameLoginDataListener(UserNameLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == thisId) {
            UserNameLoginRequest.handleResponse(owner, requestId);
        }
    }
}
