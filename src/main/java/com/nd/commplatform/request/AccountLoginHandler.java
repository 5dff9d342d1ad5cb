package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class AccountLoginHandler extends Handler {
    final AccountLoginRequest owner;

    AccountLoginHandler(AccountLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message, whatever its what or payload, triggers startOwnerRequest after the base
        // handling.
        super.handleMessage(msg);
        AccountLoginRequest.startOwnerRequest(owner);
    }
}
