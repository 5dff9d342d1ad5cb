/*
 * OK-button handler for a JavaScript alert dialog: confirming the held JsResult releases the page
 * script that is waiting on the alert.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertListener implements DialogInterface.OnClickListener {
	final GameWebChromeClient owner;
	final JsResult result;

	JsAlertListener(GameWebChromeClient owner_, JsResult jsResult) {
		this.owner = owner_;
		this.result = jsResult;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}
