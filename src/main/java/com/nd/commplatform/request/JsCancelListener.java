/*
 * Cancel-button handler for a JavaScript confirm dialog: it cancels the held JsResult, so the
 * page's confirm() call returns false.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelListener implements DialogInterface.OnClickListener {
	final GameWebChromeClient owner;
	final JsResult result;

	JsCancelListener(GameWebChromeClient owner_, JsResult jsResult) {
		this.owner = owner_;
		this.result = jsResult;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.result.cancel();
	}
}
