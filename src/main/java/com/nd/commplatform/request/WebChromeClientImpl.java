/*
 * Mirrors WebView progress and page title into the forum UI. Each progress value goes to the
 * owner's progress bar, and each received title is set on the ToolbarFragment found by its tag.
 */
package com.nd.commplatform.request;

import android.support.v4.app.Fragment;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeClientImpl extends WebChromeClient {

	private final ForumFragment owner;

	WebChromeClientImpl(ForumFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgressChanged(final WebView view,
			final int newProgress) {
		super.onProgressChanged(view, newProgress);
		owner.progressBar.setProgress(newProgress);
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		// Any exception from the lookup or the cast is ignored, leaving the title unchanged.
		try {
			Fragment fragement = owner.getFragmentManager()
					.findFragmentByTag(ToolbarFragment.TAG);
			if (fragement != null) {
				ToolbarFragment toolbar = (ToolbarFragment) fragement;
				toolbar.setTitle(title);
			}
		} catch (Exception e) {
		}
	}
}
