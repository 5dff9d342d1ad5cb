/*
 * Dialog button handler that only cancels its dialog. The stored UserInfoPanel goes unused in the
 * click.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class FooterCancelListener implements DialogInterface.OnClickListener {
    final UserInfoPanel panel;

    FooterCancelListener(UserInfoPanel userInfoPanel) {
        this.panel = userInfoPanel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
