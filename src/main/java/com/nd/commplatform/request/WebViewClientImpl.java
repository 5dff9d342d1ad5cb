/*
 * Keeps forum page loads inside the WebView and keeps the toolbar in step with them. The progress
 * bar shows at page start and hides at finish. The back and forward buttons are refreshed on each
 * resource load and on page finish.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientImpl extends WebViewClient {

	private final ForumFragment owner;

	WebViewClientImpl(ForumFragment owner) {
		this.owner = owner;
	}

	/**
	 * Skipped when the owner is detached. Otherwise each toolbar button is enabled to match
	 * canGoBack and canGoForward, and any lookup failure is ignored.
	 */
	private void updateNavigationButtons() {
		if (!owner.isDetached()) {
			try {
				Fragment fragement = owner.getFragmentManager()
						.findFragmentByTag(ToolbarFragment.TAG);
				if (fragement != null) {
					ToolbarFragment toolbar = (ToolbarFragment) fragement;
					if (owner.webView.canGoBack()) {
						toolbar.setBackEnabled(true);
					} else {
						toolbar.setBackEnabled(false);
					}
					if (owner.webView.canGoForward()) {
						toolbar.setForwardEnabled(true);
					} else {
						toolbar.setForwardEnabled(false);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		updateNavigationButtons();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		updateNavigationButtons();
		owner.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		owner.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
