/*
 * Runs from the panel's message queue after an update has been confirmed. It shows a
 * downloading-in-background toast with the listener's context and makes the panel's warning view
 * visible.
 */
package com.nd.commplatform.request;

import android.view.View;

final class UpdateDelayedTask implements Runnable {
    final UpdateConfirmListener listener;

    UpdateDelayedTask(UpdateConfirmListener updateConfirmListener) {
        this.listener = updateConfirmListener;
    }

    @Override
    public final void run() {
        ToastUtil.show(this.listener.context, this.listener.context.getString(StringRes.downloadingInBackground));
        this.listener.panel.warningView.setVisibility(View.VISIBLE);
    }
}
