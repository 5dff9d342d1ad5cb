/*
 * On a change event for the owner's requestId, a nonzero errorCode is handed to
 * AccountBindRequest.handleError together with the owner's current response; a zero code is
 * dropped.
 */
package com.nd.commplatform.request;

final class AccountBindValueListener implements RequestDispatcher.ChangeListener {
    AccountBindValueListener(AccountBindRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        if (id == owner.requestId) {
            if (errorCode != 0) {
                AccountBindRequest.handleError(owner, owner.response);
            }
        }
    }

    final AccountBindRequest owner;
}
