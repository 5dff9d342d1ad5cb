/*
 * Turns a dispatcher change event into a -2 result for the owning AccountListRequest, but only
 * when the event's id matches the owner's and its error is nonzero.
 */
package com.nd.commplatform.request;

final class AccountListRequestChangeListener implements RequestDispatcher.ChangeListener {
    final AccountListRequest owner;

    AccountListRequestChangeListener(AccountListRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        if (requestId == thisId && errorCode != 0)
            owner.sendResult(owner.response, -2, null);
    }
}
