/*
 * Delivers a user-info result to a UserInfoPanel. Loading is cleared first. Code 0 hands the info
 * to UserInfoPanel.bindUserInfo, and any other code shows an error toast for that code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback2 extends NdCallbackListener {
    final UserInfoPanel panel;

    UserInfoCallback2(UserInfoPanel userInfoPanel) {
        this.panel = userInfoPanel;
    }

    @Override
    public final void onResult(int retCode, Object obj) {
        NdUserInfo info = (NdUserInfo) obj;
        this.panel.setLoading(false);
        if (retCode == 0) {
            UserInfoPanel.bindUserInfo(this.panel, info);
        } else {
            ToastUtil.showError(this, this.panel.getContext(), retCode);
        }
    }
}
