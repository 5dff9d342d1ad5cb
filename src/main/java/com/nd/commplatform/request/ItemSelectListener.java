/*
 * Handles a choice from a list dialog. It cancels the dialog, then passes the selFields entry at
 * the clicked index to the panel's updateField with an empty second argument.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class ItemSelectListener implements DialogInterface.OnClickListener {
    final String[] selFields;
    final UserInfoPanel panel;

    ItemSelectListener(UserInfoPanel userInfoPanel, String[] strArr) {
        this.panel = userInfoPanel;
        this.selFields = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.panel.updateField(this.selFields[which], "");
    }
}
