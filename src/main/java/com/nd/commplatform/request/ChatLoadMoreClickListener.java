package com.nd.commplatform.request;

import android.view.View;

/**
 * The chat page's "more" view: loads the next (older) page of the history.
 */
final class ChatLoadMoreClickListener implements View.OnClickListener {
	final ChatFrame frame;

	ChatLoadMoreClickListener(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onClick(View v) {
		// The list asks for its next page as when its own footer is tapped.
		frame.listController.onClick(v);
	}
}
