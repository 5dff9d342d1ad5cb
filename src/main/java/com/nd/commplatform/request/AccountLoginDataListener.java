package com.nd.commplatform.request;

final class AccountLoginDataListener implements RequestDispatcher.CompleteCallback {

    final AccountLoginRequest owner;

    AccountLoginDataListener(AccountLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int reqId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == reqId) {
            AccountLoginRequest.handleResponse(owner, requestId);
        }
    }
}
