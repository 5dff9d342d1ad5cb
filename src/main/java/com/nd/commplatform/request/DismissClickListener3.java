/*
 * Dialog button handler that only cancels its dialog. The UserInfoPanel it holds is never read by
 * the click.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DismissClickListener3 implements DialogInterface.OnClickListener {
    final UserInfoPanel panel;

    DismissClickListener3(UserInfoPanel userInfoPanel) {
        this.panel = userInfoPanel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
