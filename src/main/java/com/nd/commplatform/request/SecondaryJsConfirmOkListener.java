/*
 * Confirms the pending JavaScript confirm when OK is pressed in the dialog from
 * SecondaryWebChromeClient.onJsConfirm, so the page's confirm() call returns true.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class SecondaryJsConfirmOkListener implements
        android.content.DialogInterface.OnClickListener {
    final SecondaryWebChromeClient parent;

    final JsResult result;

    SecondaryJsConfirmOkListener(
            final SecondaryWebChromeClient secondarywebchromeclient,
            final JsResult jsresult) {
        parent = secondarywebchromeclient;
        result = jsresult;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i) {
        result.confirm();
    }
}
