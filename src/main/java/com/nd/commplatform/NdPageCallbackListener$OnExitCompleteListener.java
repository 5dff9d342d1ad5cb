package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.ContentDialog;

/**
 * 退出对话框监听器
 */
public abstract class NdPageCallbackListener$OnExitCompleteListener {
    ContentDialog exitDialog;

    /**
     * Instantiates a new exit complete listener.
     * 
     * @param context the context
     */
    public NdPageCallbackListener$OnExitCompleteListener(Context context) {
        // No dialog is built while a pause dialog is pending or this exit dialog is showing.
        if (NdPageCallbackListener.suppressPause || (exitDialog != null && exitDialog.isShowing())) {
            return;
        }
        // A set suppressExit is consumed here without building a dialog, so the next listener
        // built afterwards creates one.
        if (NdPageCallbackListener.suppressExit) {
            NdPageCallbackListener.suppressExit = false;
        } else {
            exitDialog = new ExitDialog(this, context);
            exitDialog.setContentView(new ExitContentView(this, context));
        }
    }
    
    public final void showExitDialog() {
    	if( this.exitDialog != null ) {
    		this.exitDialog.show();
    		// Stays true until the exit view's refresh or exit clears it. Pause listeners built
    		// meanwhile get no dialog.
    		NdPageCallbackListener.suppressExit = true;
    	}
    }

    /**
     * Exit.
     */
    public abstract void onExit();
}
