package com.nd.commplatform.request;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard of the page inputs.
 */
final class KeyboardUtil {

	private KeyboardUtil() {
	}

	/**
	 * Hides the soft keyboard that input has open; nothing happens for a missing input.
	 */
	static void hide(EditText input) {
		if (input == null) {
			return;
		}
		InputMethodManager manager = (InputMethodManager) input.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
		}
	}
}
