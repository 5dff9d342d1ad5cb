package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

/**
 * Result of a message sent from the chat page. The send button is enabled again whatever the
 * outcome; a sent message is told and the history reloaded so that it shows.
 */
final class ChatSendCallback extends NdCallbackListener {
	final ChatFrame frame;

	ChatSendCallback(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onResult(int code, Object arg) {
		frame.setLoading(false);
		frame.sendButton.setEnabled(true);
		if (code == 0) {
			ToastUtil.show(frame.getContext(), StringRes.messageSent);
			frame.listController.load();
		} else {
			ToastUtil.showError(this, frame.getContext(), code);
		}
	}
}
