/*
 * Cancel button of a JavaScript confirm dialog. Cancelling the JsResult makes the page's confirm()
 * call return false.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmCancelListener2 implements DialogInterface.OnClickListener {
	final WebChromeHandler owner;
	final JsResult result;

	JsConfirmCancelListener2(WebChromeHandler owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
}
