/*
 * Click handler for the update button that starts an update through AppUpdatePanel.startUpdate
 * with the panel's current versionInfo, which AppVersionCallback sets after a successful check.
 */
package com.nd.commplatform.request;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {
    final AppUpdatePanel panel;

    UpdateClickListener(AppUpdatePanel appUpdatePanel) {
        this.panel = appUpdatePanel;
    }

    @Override
    public final void onClick(View v) {
        AppUpdatePanel.startUpdate(this.panel, this.panel.versionInfo);
    }
}
