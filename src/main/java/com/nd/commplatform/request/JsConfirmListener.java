/*
 * OK-button handler for a JavaScript confirm dialog: it confirms the held JsResult, so the page's
 * confirm() call returns true.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmListener implements DialogInterface.OnClickListener {
	final GameWebChromeClient owner;
	final JsResult result;

	JsConfirmListener(GameWebChromeClient owner_, JsResult jsResult) {
		this.owner = owner_;
		this.result = jsResult;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}
