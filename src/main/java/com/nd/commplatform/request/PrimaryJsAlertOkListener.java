/*
 * Confirms the pending JavaScript alert when OK is pressed in the dialog that
 * PrimaryWebChromeClient.onJsAlert builds, which lets the page's script carry on.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class PrimaryJsAlertOkListener implements
        android.content.DialogInterface.OnClickListener {
    final JsResult result;

    final PrimaryWebChromeClient parent;

    PrimaryJsAlertOkListener(
            final PrimaryWebChromeClient primarywebchromeclient,
            final JsResult jsresult) {
        parent = primarywebchromeclient;
        result = jsresult;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i) {
        result.confirm();
    }
}
