/*
 * Fills an AppUpdatePanel's service-info text when the service-info request completes. Loading is
 * cleared first. A success with non-null info formats the service name into the
 * customerServiceFormat string, and any other outcome shows an error toast for retCode.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

final class AppServiceInfoCallback extends NdCallbackListener {
    final AppUpdatePanel panel;

    AppServiceInfoCallback(AppUpdatePanel appUpdatePanel) {
        this.panel = appUpdatePanel;
    }

    @Override
    public final void onResult(int retCode, Object obj) {
        NdAppServProInfo info = (NdAppServProInfo) obj;
        this.panel.setLoading(false);
        if (retCode == 0 && info != null) {
            this.panel.serviceInfoView.setText(this.panel.getContext().getString(StringRes.customerServiceFormat, new Object[]{info.getServiceName()}));
        } else {
            ToastUtil.showError(this, this.panel.getContext(), retCode);
        }
    }
}
