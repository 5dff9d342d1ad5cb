package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class UserNameLoginHandler extends Handler {
    final UserNameLoginRequest owner;

    UserNameLoginHandler(UserNameLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message, whatever its what or payload, triggers startOwnerRequest after the base
        // handling.
        super.handleMessage(msg);
        UserNameLoginRequest.startOwnerRequest(owner);
    }
}
