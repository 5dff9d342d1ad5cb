package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
			InputMethodManager imm = (InputMethodManager) frame.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}
	}
}
