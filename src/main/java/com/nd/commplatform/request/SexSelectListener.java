/*
 * Applies a gender choice from a list dialog: index 0 sets Male and 1 sets Female, each showing
 * the matching selGender entry.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdSex;

final class SexSelectListener implements DialogInterface.OnClickListener {
    final String[] selGender;
    final UserInfoPanel panel;

    SexSelectListener(UserInfoPanel userInfoPanel, String[] strArr) {
        this.panel = userInfoPanel;
        this.selGender = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Resetting first means any index other than 0 or 1 leaves NdSex.NULL and an empty label.
        this.panel.sex = NdSex.NULL;
        if (which == 0) {
            this.panel.sex = NdSex.Male;
        } else if (which == 1) {
            this.panel.sex = NdSex.Female;
        }
        if (which <= 1) {
            this.panel.genderView.setText(this.selGender[which]);
        } else {
            this.panel.genderView.setText("");
        }
    }
}
