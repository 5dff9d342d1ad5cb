package com.nd.commplatform.request;

import android.view.View;

/**
 * The message page's secondary button: opens page 110.
 */
final class MessageTabSecondaryListener implements View.OnClickListener {
	final MessageTabFrame frame;

	MessageTabSecondaryListener(MessageTabFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onClick(View v) {
		MessageTabFrame.openSecondaryWindow();
	}
}
