/*
 * A dialog whose back press first runs the base handling and then calls exitGameCenter on its
 * content. The cast requires that content to be an ExitView, which OnExitCompleteListener
 * supplies.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.request.ContentDialog;
import com.nd.commplatform.request.ExitView;

final class ExitDialog extends ContentDialog {

    final NdPageCallbackListener.OnExitCompleteListener listener;

    ExitDialog(NdPageCallbackListener.OnExitCompleteListener exitlistener, Context context) {
      super(context);
      listener = exitlistener;
  }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ExitView exitView = (ExitView) getContentView();
        exitView.exitGameCenter();
    }
}
