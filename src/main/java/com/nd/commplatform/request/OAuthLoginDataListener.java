package com.nd.commplatform.request;

final class OAuthLoginDataListener implements RequestDispatcher.CompleteCallback {
    OAuthLoginDataListener(OAuthLoginRequest holder) {
        this.owner = holder;
    }

    /**
     * Forwards only completions whose id matches the owner's current request.
     */
    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            OAuthLoginRequest.handleResponse(owner, id);
        }
    }

    final OAuthLoginRequest owner;
}
