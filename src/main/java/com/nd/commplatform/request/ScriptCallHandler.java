/*
 * Handles message 1 by dismissing the owner's dialog and calling the JavaScript function named by
 * msg.obj in its WebView. Other messages pass straight through, and any exception is printed and
 * swallowed.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class ScriptCallHandler extends Handler {

	private final PayUrlHandler owner;

	ScriptCallHandler(PayUrlHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 1:
				owner.dismissDialog();
				String script = (String) msg.obj;
				if (owner.webView != null) {
					owner.webView.getSettings().setJavaScriptEnabled(true);
					// For obj "done" this loads javascript:{done()};.
					String invokeJavaScript = "javascript:{" + script + "()};";
					owner.webView.loadUrl(invokeJavaScript);
				}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
