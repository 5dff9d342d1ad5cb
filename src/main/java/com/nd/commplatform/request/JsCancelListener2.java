/*
 * Dialog button handler that cancels the held JsResult for an OAuthChromeClient dialog, which
 * tells the waiting page script the dialog was declined. The client reference is unused.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelListener2 implements DialogInterface.OnClickListener {
    final OAuthChromeClient chromeClient;
    final JsResult jsResult;

    JsCancelListener2(OAuthChromeClient oAuthChromeClient, JsResult jsResult) {
        this.chromeClient = oAuthChromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsResult.cancel();
    }
}
