/*
 * Tracks initialization for one caller. completeInit marks every NdCallbackListener queued with
 * addCallback as finished, empties the queue and sets initialized. After that, notifyInitResult
 * stops forwarding to onInitResult, so a result reaches the subclass only if it is reported before
 * completeInit.
 */
package com.nd.commplatform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 初始化完成回调
 */
public abstract class OnInitCompleteListener {
    private boolean      initialized      = false;
    private List pendingCallbacks = new ArrayList();

    protected abstract void onInitResult(int loginResultCode);

    public final void addCallback(NdCallbackListener ndCallbackListener) {
        pendingCallbacks.add(ndCallbackListener);
    }

    public final void completeInit() {
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            Iterator iterator = pendingCallbacks.iterator();

            while (iterator.hasNext()) {
                NdCallbackListener ndCallbackListener = (NdCallbackListener) iterator.next();

                ndCallbackListener.markFinished();
            }
        }
        initialized = true;
        pendingCallbacks.clear();
    }

    public final void notifyInitResult(int initResult) {
        if (!initialized) {
            onInitResult(initResult);
        }
    }
}
