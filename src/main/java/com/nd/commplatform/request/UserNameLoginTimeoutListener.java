package com.nd.commplatform.request;

final class UserNameLoginTimeoutListener implements RequestDispatcher.ChangeListener {
    final UserNameLoginRequest owner;

    UserNameLoginTimeoutListener(UserNameLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // For this id with a nonzero error, notifyFailure receives the owner's response instead of
        // sendResult being called.
        if (requestId == thisId && errorCode != 0) {
            UserNameLoginRequest.notifyFailure(owner, owner.response);
        }
    }
}
