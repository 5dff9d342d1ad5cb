/*
 * Dialog button handler for PhoneBindContent that dispatches a null DataBundle when built with
 * confirmed true and does nothing otherwise, whichever button was pressed.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final PhoneBindContent owner;
    final boolean confirmed;

    ConfirmClickListener(PhoneBindContent owner, boolean z) {
        this.owner = owner;
        confirmed = z;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (confirmed) {
            EventDispatcher.dispatch((DataBundle) null);
        }
    }
}
