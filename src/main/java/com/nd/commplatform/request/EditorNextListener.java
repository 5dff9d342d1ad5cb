/*
 * When the field's IME action fires, moves focus to the code input; returning true marks the
 * action as handled, so the keyboard does nothing more.
 */
package com.nd.commplatform.request;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorNextListener implements TextView.OnEditorActionListener {
	final AccountBindContent owner;

	EditorNextListener(final AccountBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
		owner.codeInput.requestFocus();
		return true;
	}
}
