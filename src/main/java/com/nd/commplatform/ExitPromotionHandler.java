/*
 * An Android Handler that runs the base handling for every message and then calls the stored
 * notifier's onNotify. It never reads the message contents.
 */
package com.nd.commplatform;

import android.os.Handler;
import android.os.Message;

final class ExitPromotionHandler extends Handler {

    final NdMiscCallbackListener.ExitPromotionNotify notifier;

    ExitPromotionHandler(NdMiscCallbackListener.ExitPromotionNotify notify) {
        super();
        notifier = notify;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        notifier.onNotify();
    }
}
