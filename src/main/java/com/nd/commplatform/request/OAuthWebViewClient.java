package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * WebView client for the OAuth panel. It checks for the callback URL as each page starts, shows an
 * inflated error layout when a load fails, and cancels every SSL error.
 */
final class OAuthWebViewClient extends WebViewClient {
	final OAuthPanel owner;

	private OAuthWebViewClient(OAuthPanel owner) {
		this.owner = owner;
	}

	// Returns true when the url is the OAuth callback and has been handled here.
	private boolean handleRedirect(String url) {
		boolean isRedirect = false;
		// A URL counts as the callback if it starts with the configured redirect URL, or if it
		// contains "oauth_verifier" or "access_token" anywhere.
		if (url.startsWith(owner.redirectConfig.getUrl())
				|| (url.indexOf("oauth_verifier") >= 0)
				|| (url.indexOf("access_token") >= 0)) {
			// Stop the web view here so the callback page itself is not loaded.
			owner.webView.stopLoading();
			// Both "error=" and "denied" must appear. The panel then just goes back and no user
			// query is made.
			if (url.indexOf("error=") >= 0 && url.indexOf("denied") >= 0) {
				EventDispatcher.dispatch((DataBundle) null);
				isRedirect = true;
			} else {
				try {
					URL redirectUrl = new URL(url);
					String query = redirectUrl.getQuery();
					// A URL without a query sends an empty string rather than null.
					query = TextUtils.isEmpty(query) ? "" : query;
					OAuthLoginCallback callback = new OAuthLoginCallback(this);
					owner.addGlobalCallback(callback);
					owner.setLoading(false);
					PlatformFacade.getInstance()
							.queryUserByPair(owner.session.getId(), query,
									owner.getContext(), callback);
					owner.setLoading(true);
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// A URL that fails to parse still counts as handled, so isRedirect is true
				// whenever this branch runs.
				isRedirect = true;
			}
		}
		return isRedirect;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		view.requestFocus();
	}

	@Override
	public final void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The return value is ignored here. On a match, loading has already been stopped inside
		// handleRedirect.
		handleRedirect(url);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// Old children are removed first, so findViewById below finds the error text in the new
		// layout.
		owner.removeAllViews();
		View targetView = LayoutInflater.from(owner.getContext()).inflate(
				LayoutRes.webError, null);
		// -1 is MATCH_PARENT in both directions, so the error layout fills the panel.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		owner.addView(targetView, params);
		TextView messageView = (TextView) owner.findViewById(IdRes.errorText);
		messageView.setText(description);
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// Any SSL error aborts the load; no certificate error is accepted here.
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * The byte argument is ignored; this only exposes the private constructor to the package.
	 */
	OAuthWebViewClient(OAuthPanel owner, byte marker) {
		this(owner);
	}
}
