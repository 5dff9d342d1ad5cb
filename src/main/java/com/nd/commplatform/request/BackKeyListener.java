/*
 * Dialog key listener that consumes the back key (keycode 4, KeyEvent.KEYCODE_BACK) so the
 * dialog's default back handling is skipped; every other key falls through.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final PhoneBindContent owner;

    BackKeyListener(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 4:
                return true;
            default:
                return false;
        }
    }
}
