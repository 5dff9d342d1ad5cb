/*
 * The content view inside the exit dialog. Both callbacks close the owning listener's dialog and
 * clear the shared suppressExit flag. The exit callback then also hands control to the listener's
 * onExit.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.ExitView;

final class ExitContentView extends ExitView {

    final NdPageCallbackListener.OnExitCompleteListener listener;

    ExitContentView(NdPageCallbackListener.OnExitCompleteListener exitlistener,
            Context context) {
        super(context);
        listener = exitlistener;
    }

    @Override
    public final void onRefresh() {
        listener.exitDialog.cancel();
        NdPageCallbackListener.suppressExit = false;
    }

    @Override
    public final void onExit() {
        listener.exitDialog.cancel();
        // The flag is cleared before onExit runs, so a listener constructed inside onExit builds a
        // fresh dialog.
        NdPageCallbackListener.suppressExit = false;
        listener.onExit();
    }
}
