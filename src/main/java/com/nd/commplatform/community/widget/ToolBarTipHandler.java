/*
 * Drives tips for a weakly held toolbar. Message 0 shows the text in obj with source arg2 and
 * schedules message 1 to hide it after arg1 seconds, using 3 when arg1 is 0 or less. If the
 * toolbar is not NORMAL, a copy goes into pendingMessages instead.
 */
package com.nd.commplatform.community.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ToolBarTipHandler extends Handler {
    private final WeakReference barRef;

    public ToolBarTipHandler(NdToolBar toolbar) {
        this.barRef = new WeakReference(toolbar);
    }

    @Override
    public void handleMessage(Message msg) {
        NdToolBar toolbar = (NdToolBar) this.barRef.get();

        if (toolbar != null)
            switch (msg.what) {
            case 0:
                if (toolbar.state == ToolBarMode.NORMAL) {
                    toolbar.showTip((String) msg.obj, msg.arg2);
                    if (msg.arg1 <= 0) {
                        msg.arg1 = 3;
                    }
                    // Example: arg1 of 5 sends the hide message after 5000 ms.
                    sendEmptyMessageDelayed(1, msg.arg1 * 1000);
                } else {
                    Message message2 = new Message();
                    // The message is copied because the handled one is recycled once handleMessage
                    // returns.
                    message2.copyFrom(msg);
                    toolbar.pendingMessages.offer(message2);
                }
                break;
            case 1:
                if (toolbar != null)
                    toolbar.hideTip(true);
                break;
            }
    }
}
