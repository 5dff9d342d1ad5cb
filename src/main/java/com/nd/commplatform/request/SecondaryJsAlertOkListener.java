/*
 * Confirms the pending JavaScript alert when OK is pressed in the dialog that
 * SecondaryWebChromeClient.onJsAlert builds, which lets the page's script carry on.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class SecondaryJsAlertOkListener implements
        android.content.DialogInterface.OnClickListener {
    final JsResult result;

    final SecondaryWebChromeClient parent;

    SecondaryJsAlertOkListener(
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
