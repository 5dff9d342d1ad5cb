/*
 * A WebViewClient for the WebContainer. On a load error it swaps the container's content for an
 * error layout that shows the description, and it cancels every SSL error. It also turns two
 * server URLs into EventDispatcher events instead of loading them.
 */
package com.nd.commplatform.request;

import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

final class WebErrorClient extends WebViewClient {
	final WebContainer container;

	private WebErrorClient(WebContainer container) {
		this.container = container;
	}

	/**
	 * The byte parameter is ignored; it only selects this constructor.
	 */
	WebErrorClient(WebContainer container, byte unused) {
		this(container);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// All views are removed first, so the error layout fills the container alone and
		// findViewById finds the text view inside it.
		container.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		View webLayout = inflater.inflate(LayoutRes.webError, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		container.addView(webLayout, param);

		TextView errorTv = (TextView) container.findViewById(IdRes.webErrorText);
		errorTv.setText(description);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Every SSL error cancels the load instead of proceeding.
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Matching is a substring search anywhere in the URL. Returning true keeps WebView from
		// loading the page.
		if (url.indexOf(ServerConfig.urlPrefix + "BackToClient") != -1) {
			EventDispatcher.dispatch(null);
			return true;
		}
		if (url.indexOf(ServerConfig.urlPrefix + "QueryConsumeRecord") != -1) {
			// QueryConsumeRecord dispatches event 1107 with no data.
			EventDispatcher.dispatch(1107, null);
			return true;
		}
		// Any other URL gets the default WebViewClient handling.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
