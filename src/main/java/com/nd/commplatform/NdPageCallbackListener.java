/*
 * Coordinates the exit and pause dialogs through static state that both listener types share. A
 * listener constructor returns without building anything while the other kind's suppress flag is
 * set. If its own suppress flag is set, it only clears that flag; otherwise it builds its dialog
 * and content view. Showing a dialog sets its suppress flag, and the content views clear the flag
 * when the dialog closes. So while one dialog is up, a newly constructed listener of the other
 * kind builds nothing.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.ContentDialog;

public class NdPageCallbackListener {

    /**
     * Only one pause dialog exists at a time. Each pause listener that passes the constructor
     * checks replaces it, and PauseContentView nulls it on dismissal.
     */
    static ContentDialog   pauseDialog;

    static boolean suppressPause  = false;
    static boolean suppressExit = false;

    /**
     * 退出对话框监听器
     */
    public static abstract class OnExitCompleteListener {
        /**
         * Held per listener instance, unlike the static pause dialog. It stays null when the
         * constructor returns early, and then showExitDialog does nothing.
         */
        ContentDialog exitDialog;

        /**
         * Instantiates a new exit complete listener.
         * 
         * @param context the context
         */
        public OnExitCompleteListener(Context context) {
            if (NdPageCallbackListener.suppressPause || (exitDialog != null && exitDialog.isShowing())) {
                return;
            }
            if (NdPageCallbackListener.suppressExit) {
                // A listener built while an exit dialog is shown gets no dialog of its own; it
                // only clears the flag so the next listener builds one.
                NdPageCallbackListener.suppressExit = false;
            } else {
                exitDialog = new ExitDialog(this, context);
                exitDialog.setContentView(new ExitContentView(this, context));
            }
        }

        public final void showExitDialog() {
        	if( this.exitDialog != null ) {
        		this.exitDialog.show();
        		NdPageCallbackListener.suppressExit = true;
        	}
        }

        /**
         * Exit.
         */
        public abstract void onExit();
    }

    /**
     * 暂停监听，提供暂停页的展示/隐藏控制
     */
    public static abstract class OnPauseCompleteListener {
        /**
         * Instantiates a new pause complete listener.
         */
        public OnPauseCompleteListener(Context context) {
            if (NdPageCallbackListener.suppressExit || (NdPageCallbackListener.pauseDialog != null && NdPageCallbackListener.pauseDialog.isShowing())) {
                return;
            }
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
}
