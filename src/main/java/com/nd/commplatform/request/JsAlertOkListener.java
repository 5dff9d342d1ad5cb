/*
 * OK handler for DialogWebChromeClient's JavaScript alert dialog. It confirms the held JsResult so
 * the waiting page script resumes. The chrome client reference is kept but not read.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertOkListener implements DialogInterface.OnClickListener {
    final DialogWebChromeClient chromeClient;
    final JsResult jsResult;

    JsAlertOkListener(DialogWebChromeClient dialogWebChromeClient, JsResult jsResult) {
        this.chromeClient = dialogWebChromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
