package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class UinPersistHandler extends Handler {
    final UinPersistRequest owner;

    UinPersistHandler(UinPersistRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message, whatever its what or payload, triggers startOwnerRequest after the base
        // handling.
        super.handleMessage(msg);
        UinPersistRequest.startOwnerRequest(owner);
    }
}
