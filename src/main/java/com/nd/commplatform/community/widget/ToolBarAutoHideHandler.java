/*
 * On message 0, opens the button bar of a weakly held toolbar if it is NORMAL and schedules
 * message 1 to close it 3 s later. It also records in preferences that the toolbar has been shown,
 * so later startTimers runs skip this auto-open while a notice or operation tip is left.
 */
package com.nd.commplatform.community.widget;

import android.os.Handler;
import android.os.Message;

import com.nd.commplatform.request.PrefsStore;

import java.lang.ref.WeakReference;

class ToolBarAutoHideHandler extends Handler {
    private final WeakReference barRef;

    public ToolBarAutoHideHandler(NdToolBar toolbar) {
        this.barRef = new WeakReference(toolbar);
    }

    @Override
    public void handleMessage(Message msg) {
        NdToolBar toolbar = (NdToolBar) this.barRef.get();

        if (toolbar != null)
            switch (msg.what) {
            case 0:
                if (toolbar.state == ToolBarMode.NORMAL) {
                    toolbar.showButtonBar();
                    sendEmptyMessageDelayed(1, 3000L);

                    PrefsStore.init(toolbar.getContext());
                    PrefsStore.putBoolean("pref_key_floating_toolbar_is_showed", true);
                }
                break;
            case 1:
                if (toolbar != null)
                    toolbar.hideButtonBar(true);
                break;
            }
    }
}
