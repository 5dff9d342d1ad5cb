package com.nd.commplatform.request;

final class AccountLoginTimeoutListener implements RequestDispatcher.ChangeListener {
    final AccountLoginRequest owner;

    AccountLoginTimeoutListener(AccountLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int reqId = owner.requestId;
        // Reports -2 with null data only when the id matches and errorCode is nonzero; zero is
        // ignored.
        if (requestId == reqId && errorCode != 0) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
