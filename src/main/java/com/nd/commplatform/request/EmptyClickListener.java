/*
 * Dialog button handler with an empty click body. The AppUpdatePanel reference it keeps is never
 * read.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    final AppUpdatePanel panel;

    EmptyClickListener(AppUpdatePanel appUpdatePanel) {
        this.panel = appUpdatePanel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
