/*
 * A WebChromeClient for the WebContainer. It replaces the page's JavaScript alert and confirm with
 * native dialogs whose buttons settle the JsResult. It also shows the container's progress bar
 * while a page loads, and dispatches a null event when the page closes its window.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeHandler extends WebChromeClient {
	final WebContainer container;

	private WebChromeHandler(WebContainer container) {
		this.container = container;
	}

	/**
	 * The byte parameter is ignored; it only selects this constructor.
	 */
	WebChromeHandler(WebContainer container, byte unused) {
		this(container);
	}

	@Override
	public void onCloseWindow(WebView window) {
		EventDispatcher.dispatch(null);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		new AlertDialog.Builder(container.getContext())
				.setMessage(message)
				.setPositiveButton(android.R.string.ok,
						new JsAlertOkListener2(this, result))
				.setCancelable(false).show().setCanceledOnTouchOutside(false);
		// Returning true tells WebView that the dialog is handled here, so a button must settle
		// the JsResult.
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(
				this.container.getContext());
		localBuilder.setMessage(message);
		localBuilder.setPositiveButton(android.R.string.ok,
				new JsConfirmOkListener2(this, result));

		localBuilder.setNeutralButton(android.R.string.cancel,
				new JsConfirmCancelListener2(this, result));

		// Not cancelable, so the back key cannot close the dialog while the JsResult is unsettled.
		localBuilder.setCancelable(false);
		localBuilder.show().setCanceledOnTouchOutside(false);
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// For example, progress 40 shows the bar, while 100 or a negative value hides it.
		if ((newProgress >= 0) && (newProgress < 100))
			container.progressBar.setVisibility(View.VISIBLE);
		else
			container.progressBar.setVisibility(View.GONE);
	}
}
