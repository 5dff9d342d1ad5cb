/*
 * A handler that passes each message's what value, together with its LoadingBar, to
 * LoadingBar.highlightDot on the handler's thread.
 */
package com.nd.commplatform.community.widget;

import android.os.Handler;
import android.os.Message;

final class LoadingBarHandler extends Handler {
    final LoadingBar bar;

    LoadingBarHandler(LoadingBar nFLoadingBar) {
        this.bar = nFLoadingBar;
    }

    @Override
    public final void handleMessage(Message msg) {
        LoadingBar.highlightDot(this.bar, msg.what);
    }
}
