package com.nd.commplatform;

import android.content.Context;

/**
 * 暂停监听，提供暂停页的展示/隐藏控制
 */
public abstract class NdPageCallbackListener$OnPauseCompleteListener {
    /**
     * Instantiates a new pause complete listener.
     */
    public NdPageCallbackListener$OnPauseCompleteListener(Context context) {
        // The pause dialog is static and shared by all listener instances. It is not rebuilt while
        // an exit is pending or while it is showing.
        if (NdPageCallbackListener.suppressExit || (NdPageCallbackListener.pauseDialog != null && NdPageCallbackListener.pauseDialog.isShowing())) {
            return;
        }
        // A set suppressPause is consumed here, so the following construction builds a fresh
        // dialog.
        if (NdPageCallbackListener.suppressPause) {
            NdPageCallbackListener.suppressPause = false;
        } else {
            NdPageCallbackListener.pauseDialog = new PauseDialog(this, context);
            NdPageCallbackListener.pauseDialog.setContentView(new PauseContentView(this, context));
        }
    }

    /**
     * 显示暂停对话框
     */
    public static void showPauseDialog() {
        // Shows whichever pause dialog was built last, or does nothing if none exists or it was
        // cleared on dismissal.
        if (NdPageCallbackListener.pauseDialog != null) {
            NdPageCallbackListener.pauseDialog.show();
            NdPageCallbackListener.suppressPause = true;
        }
    }
    
    /**
     * Pause dismissed.
     */
    public abstract void onPauseDismissed();
}
