/*
 * Runs on the main looper and reacts to messages from ND2BindPhoneBroadReceiver. On timeout
 * message 3 it unregisters the receiver and reports result -2 unless the callback has already
 * finished. Messages 1 and 2 are accepted with no action.
 */
package com.nd.commplatform.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class BindPhoneHandler extends Handler {

    final ND2BindPhoneBroadReceiver receiver;

    BindPhoneHandler(ND2BindPhoneBroadReceiver receiver, Looper mainLooper) {
        super(mainLooper);
        this.receiver = receiver;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
        case 1:
            break;
        case 2:
        case 3:
            // 3: no matching SMS arrived in time
            if (3 == message.what) {
                receiver.unregister();
                if (!receiver.callbackListener.isFinished()) {
                    receiver.callbackListener.onResult(-2, -1);
                }
            }
            break;
        }
    }

}
