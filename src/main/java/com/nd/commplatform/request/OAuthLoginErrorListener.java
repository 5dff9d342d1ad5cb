package com.nd.commplatform.request;

final class OAuthLoginErrorListener implements RequestDispatcher.ErrorCallback {
    OAuthLoginErrorListener(OAuthLoginRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        // A zero error code is ignored, and ids of other requests are dropped.
        if (errorCode != 0) {
            if (id == owner.requestId) {
                OAuthLoginRequest.notifyFailure(owner, owner.response);
            }
        }
    }

    final OAuthLoginRequest owner;
}
