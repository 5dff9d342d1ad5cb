/*
 * Confirm handler for an update dialog. It starts the update service for the held version info at
 * once, then posts UpdateDelayedTask on the panel to run 1000 ms later.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final Context context;
    final NdNewAppVersionInfo info;
    final AppUpdatePanel panel;

    UpdateConfirmListener(AppUpdatePanel appUpdatePanel, NdNewAppVersionInfo ndNewAppVersionInfo, Context context) {
        this.panel = appUpdatePanel;
        this.info = ndNewAppVersionInfo;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpdateStarter.startUpdateService(this.info, this.context);
        // The task reads this listener's context and panel, so they must stay set until it runs.
        this.panel.postDelayed(new UpdateDelayedTask(this), 1000L);
    }
}
