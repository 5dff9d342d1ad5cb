/*
 * Chrome client for the game web view. It replaces JavaScript alert and confirm with native
 * AlertDialogs that resolve the JsResult, shows or hides a progress bar by load progress, and
 * dispatches a null event when the page closes its window.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class GameWebChromeClient extends WebChromeClient {
	final WebViewHelper host;
	final ProgressBar progressBar;

	GameWebChromeClient(WebViewHelper host_, ProgressBar progressBar_) {
		this.host = host_;
		this.progressBar = progressBar_;
	}

	@Override
	public final void onCloseWindow(WebView window) {
		// Closing the page's window sends the same null event that the BackToClient link sends.
		EventDispatcher.dispatch((DataBundle) null);
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.host.context);
		builder
				.setMessage(message)
				.setPositiveButton(
						android.R.string.ok,
						new JsAlertListener(this, result))
				.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						// Backing out of the alert must still resolve the JsResult, or the page's
						// script stays blocked waiting on it.
						result.cancel();
					}
				});
		AlertDialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(false);
		// Returning true tells the WebView the dialog is handled here, so it shows none of its
		// own.
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url_mt,
			String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.host.context);
		builder.setMessage(message);
		builder
				.setPositiveButton(
						android.R.string.ok,
						new JsConfirmListener(this, result));
		builder
				.setNeutralButton(
						android.R.string.cancel,
						new JsCancelListener(
								this, result));
		// Not cancelable, so the confirm resolves only through the OK or Cancel button.
		builder.setCancelable(false);
		AlertDialog dialog = builder.show();
		dialog.setCanceledOnTouchOutside(false);
		return true;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Values from 0 to 99 show the bar; 100, or any value outside that range, hides it.
		if (0 <= newProgress && newProgress < 100) {
			this.progressBar.setVisibility(View.VISIBLE);
		} else {
			this.progressBar.setVisibility(View.GONE);
		}
	}
}
