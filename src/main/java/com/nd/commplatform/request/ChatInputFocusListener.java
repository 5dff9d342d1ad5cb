package com.nd.commplatform.request;

import android.view.View;

/**
 * The chat input: the soft keyboard is put away when the input loses focus.
 */
final class ChatInputFocusListener implements View.OnFocusChangeListener {
	final ChatFrame frame;

	ChatInputFocusListener(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			KeyboardUtil.hide(frame.inputEdit);
		}
	}
}
