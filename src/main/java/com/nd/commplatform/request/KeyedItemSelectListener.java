/*
 * Handles a choice from a list dialog tied to one field. It cancels the dialog and passes
 * fieldName, the selFields entry at the clicked index and an empty string to the panel's
 * updateField.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class KeyedItemSelectListener implements DialogInterface.OnClickListener {
    final String fieldName;
    final String[] selFields;
    final UserInfoPanel panel;

    KeyedItemSelectListener(UserInfoPanel userInfoPanel, String str, String[] strArr) {
        this.panel = userInfoPanel;
        this.fieldName = str;
        this.selFields = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.panel.updateField(this.fieldName, this.selFields[which], "");
    }
}
