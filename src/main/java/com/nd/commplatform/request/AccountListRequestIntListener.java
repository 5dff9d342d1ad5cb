package com.nd.commplatform.request;

final class AccountListRequestIntListener implements RequestDispatcher.CompleteCallback {
    final AccountListRequest owner;

    AccountListRequestIntListener(AccountListRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleResponse.
        if (requestId == thisId) {
            AccountListRequest.handleResponse(owner, requestId);
        }
    }
}
