/*
 * Forwards a dispatcher completion to AccountBindRequest.handleResponse only when the completed id
 * equals the owner's current requestId, so completions of other requests are ignored.
 */
package com.nd.commplatform.request;

final class AccountBindIndexListener implements RequestDispatcher.CompleteCallback {
    AccountBindIndexListener(AccountBindRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            AccountBindRequest.handleResponse(owner, id);
        }
    }

    final AccountBindRequest owner;
}
