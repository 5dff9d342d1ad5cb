package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class RefreshableRequestMessageHandler extends Handler {
    final RefreshableRequest owner;

    RefreshableRequestMessageHandler(RefreshableRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message, whatever its what or payload, triggers access$600 after the base
        // handling.
        super.handleMessage(msg);
        RefreshableRequest.access$600(owner);
    }
}
