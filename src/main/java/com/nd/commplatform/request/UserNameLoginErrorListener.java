package com.nd.commplatform.request;

final class UserNameLoginErrorListener implements RequestDispatcher.ErrorCallback {
    final UserNameLoginRequest owner;

    UserNameLoginErrorListener(UserNameLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // A nonzero error for this id goes to notifyFailure with the response, not to sendResult.
        if (errorCode != 0 && requestId == thisId) {
            UserNameLoginRequest.notifyFailure(owner, owner.response);
        }
    }
}
