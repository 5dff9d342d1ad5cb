package com.nd.commplatform.request;

final class OAuthLoginTimeoutListener implements RequestDispatcher.ChangeListener {
    OAuthLoginTimeoutListener(OAuthLoginRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Reacts only when the id matches and the error code is nonzero.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                OAuthLoginRequest.notifyFailure(owner, owner.response);
            }
        }
    }

    final OAuthLoginRequest owner;
}
