/*
 * The content of the pause dialog. On a state update it cancels the shared pause dialog and drops
 * the reference to it. It clears suppressPause unless both flags are true, then tells the listener
 * that the pause ended.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.PauseAdView;

final class PauseContentView extends PauseAdView {

    final NdPageCallbackListener.OnPauseCompleteListener listener;

    PauseContentView(NdPageCallbackListener.OnPauseCompleteListener pauselistener, Context context) {
        super(context);
        listener = pauselistener;
    }

    @Override
    public final void updateState(boolean isPass, boolean isFailed) {
        NdPageCallbackListener.pauseDialog.cancel();
        NdPageCallbackListener.pauseDialog = null;
        if (isPass && isFailed) {
        } else {
            NdPageCallbackListener.suppressPause = false;
        }
        listener.onPauseDismissed();
    }
}
