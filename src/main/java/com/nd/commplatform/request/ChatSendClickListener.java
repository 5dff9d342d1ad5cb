package com.nd.commplatform.request;

import android.view.View;

/**
 * The chat page's send button: sends the text typed in the input.
 */
final class ChatSendClickListener implements View.OnClickListener {
	final ChatFrame frame;

	ChatSendClickListener(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onClick(View v) {
		ChatFrame.sendInput(frame);
	}
}
