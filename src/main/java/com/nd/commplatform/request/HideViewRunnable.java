/*
 * Runnable that hides the feedback view's content container with GONE, so it takes up no layout
 * space.
 */
package com.nd.commplatform.request;

import android.view.View;

final class HideViewRunnable implements Runnable {
	final FeedbackInputView owner;

	HideViewRunnable(final FeedbackInputView owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.contentContainer.setVisibility(View.GONE);
	}
}
