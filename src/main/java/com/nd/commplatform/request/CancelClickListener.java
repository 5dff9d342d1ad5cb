/*
 * Dialog button handler that only cancels its dialog. The stored UserInfoPanel is never read by
 * the click.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final UserInfoPanel panel;

    CancelClickListener(UserInfoPanel userInfoPanel) {
        this.panel = userInfoPanel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
