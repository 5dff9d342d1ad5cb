/*
 * Applies the result of a new-version check to an AppUpdatePanel. Loading is cleared and the
 * update button is shown whatever the outcome. A failure or null info only shows an error toast.
 * Otherwise the info and any version name are stored on the panel, and the labels are filled in
 * only when there is a description.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class AppVersionCallback extends NdCallbackListener {
    final AppUpdatePanel panel;

    AppVersionCallback(AppUpdatePanel appUpdatePanel) {
        this.panel = appUpdatePanel;
    }

    @Override
    public final void onResult(int retCode, Object obj) {
        NdNewAppVersionInfo info = (NdNewAppVersionInfo) obj;
        this.panel.setLoading(false);
        this.panel.updateButton.setVisibility(View.VISIBLE);
        if (retCode != 0 || info == null) {
            ToastUtil.showError(this, this.panel.getContext(), retCode);
            return;
        }
        // versionInfo is stored before the description check, so UpdateClickListener can act on it
        // even when the labels stay unchanged.
        this.panel.versionInfo = info;
        if (info.getVersionName() != null) {
            this.panel.versionName = info.getVersionName();
        }
        // A null or whitespace-only description leaves the title, version and size labels
        // untouched and skips the layout update.
        if (info.getDescription() != null && !info.getDescription().trim().equals("".trim())) {
            this.panel.titleView.setText(info.getAppName());
            this.panel.updateButton.setText(this.panel.getContext().getString(StringRes.update_now));
            this.panel.versionView.setText(this.panel.getContext().getString(StringRes.newVersionFormat, new Object[]{info.getVersionName()}));
            String size = CommonUtil.formatSize(info.getPackageSize());
            this.panel.sizeView.setText(this.panel.getContext().getString(StringRes.sizeFormat, new Object[]{size}));
            this.panel.sizeView.setVisibility(View.VISIBLE);
            // The warning appears only when Wi-Fi is not connected and CommonUtil judges the
            // package large. Nothing here hides it again, so a warning shown earlier stays
            // visible.
            if (!CommonUtil.isWifiConnected(this.panel.getContext()) && CommonUtil.isLargeSize(info.getPackageSize())) {
                this.panel.warningView.setText(StringRes.notOnWifiWarning);
                this.panel.warningView.setVisibility(View.VISIBLE);
            }
            AppUpdatePanel.applyLayout(this.panel);
            this.panel.showUpdateContent();
        }
    }
}
