package com.nd.commplatform.request;

import android.view.View;

/**
 * The message page's action button: reloads the list of the checked tab.
 */
final class MessageTabActionListener implements View.OnClickListener {
	final MessageTabFrame frame;

	MessageTabActionListener(MessageTabFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onClick(View v) {
		MessageTabFrame.refreshCheckedTab(frame);
	}
}
