/*
 * Handles downloads started in the web view: it logs the MIME type and hands the URL to an
 * ACTION_VIEW intent started from the web view's context, so another app handles the URL.
 */
package com.nd.commplatform.request;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebView;

final class WebDownloadListener implements DownloadListener {
	final WebViewHelper owner;
	final WebView webView;

	WebDownloadListener(WebViewHelper owner_, WebView webView_) {
		this.owner = owner_;
		this.webView = webView_;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Log.d("GameWebView", mimetype);
		Uri uri = Uri.parse(url);
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		try {
			this.webView.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.w("GameWebView", "No activity handles download: " + url, e);
		}
	}
}
