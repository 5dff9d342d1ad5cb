package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmListener2 implements DialogInterface.OnClickListener {
	final OAuthChromeClient parent;
	final JsResult result;

	JsConfirmListener2(OAuthChromeClient client,
			JsResult result) {
		this.parent = client;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// confirm() lets the page's alert return. Without it the script would stay blocked.
		this.result.confirm();
	}
}
