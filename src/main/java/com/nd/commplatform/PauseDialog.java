/*
 * A pause dialog whose back press runs the base handling, then stops its content and reports
 * updateState(false, false). That state clears suppressPause and runs the listener's
 * onPauseDismissed. The casts require the content to be a PauseAdView.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.ContentDialog;
import com.nd.commplatform.request.PauseAdView;

final class PauseDialog extends ContentDialog {

    final NdPageCallbackListener.OnPauseCompleteListener listener;

    PauseDialog(NdPageCallbackListener.OnPauseCompleteListener pauselistener, Context context) {
          super(context);
          listener = pauselistener;
     }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ((PauseAdView) getContentView()).stop();
        ((PauseAdView) getContentView()).updateState(false, false);
    }
}
