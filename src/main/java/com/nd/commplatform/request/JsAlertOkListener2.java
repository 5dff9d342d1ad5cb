/*
 * OK button of a JavaScript alert dialog. Confirming the JsResult lets the page's blocked alert()
 * call return.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertOkListener2 implements DialogInterface.OnClickListener {
	final WebChromeHandler owner;
	final JsResult result;

	JsAlertOkListener2(WebChromeHandler owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
