/*
 * Dialog button handler that confirms the held JsResult for an OAuthChromeClient dialog, releasing
 * the waiting page script with a positive answer. The client reference is stored but not read.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmListener3 implements DialogInterface.OnClickListener {
    final OAuthChromeClient chromeClient;
    final JsResult jsResult;

    JsConfirmListener3(OAuthChromeClient oAuthChromeClient, JsResult jsResult) {
        this.chromeClient = oAuthChromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
