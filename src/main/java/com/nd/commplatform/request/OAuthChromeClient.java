package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client for SmsWebPanel. It shows native dialogs for JavaScript alert and confirm, drives
 * the progress bar, and goes back when the page closes its window.
 */
final class OAuthChromeClient extends WebChromeClient {
	final SmsWebPanel owner;

	private OAuthChromeClient(SmsWebPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onCloseWindow(WebView view) {
		EventDispatcher.dispatch((DataBundle) null);
	}

	@Override
	public final boolean onJsAlert(WebView view, String url,
			String message, JsResult result) {
		new AlertDialog.Builder(this.owner.getContext()).setMessage(message)
				.setPositiveButton(android.R.string.ok,
						new JsConfirmListener2(this, result)).setCancelable(false)
				.create().show();
		// Returning true takes over the alert, so the page waits until the OK button calls
		// result.confirm().
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url,
			String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.owner.getContext());
		builder.setMessage(message);
		builder.setPositiveButton(android.R.string.ok, new JsConfirmListener3(
				this, result));
		builder.setNeutralButton(android.R.string.cancel, new JsCancelListener2(
				this, result));
		// Not cancelable, so each dialog ends through a button that settles the JsResult.
		builder.setCancelable(false);
		builder.show().setCanceledOnTouchOutside(false);
		return true;
	}

	@Override
	public final void onProgressChanged(WebView view, int progress) {
		// 0 is View.VISIBLE and 8 is View.GONE. The bar is hidden at 100 and for any value outside
		// 0 to 99.
		if ((progress >= 0) && (progress < 100)) {
			this.owner.progressBar.setVisibility(View.VISIBLE);
		} else {
			this.owner.progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The byte argument is ignored; this only exposes the private constructor to the package.
	 */
	OAuthChromeClient(SmsWebPanel smsWebPanel, byte marker) {
		this(smsWebPanel);
	}
}
