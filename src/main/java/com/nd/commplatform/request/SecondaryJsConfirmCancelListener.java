/*
 * Cancels the pending JavaScript confirm when Cancel is pressed in the dialog from
 * SecondaryWebChromeClient.onJsConfirm, so the page's confirm() call returns false.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class SecondaryJsConfirmCancelListener implements
        android.content.DialogInterface.OnClickListener {
    final JsResult result;

    final SecondaryWebChromeClient parent;

    SecondaryJsConfirmCancelListener(
            final SecondaryWebChromeClient secondarywebchromeclient,
            final JsResult jsresult) {
        parent = secondarywebchromeclient;
        result = jsresult;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i) {
        result.cancel();
    }
}
