/*
 * An IME action in the field simulates a tap on the submit button, so the keyboard and the button
 * share one code path; true marks the action handled.
 */
package com.nd.commplatform.request;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorSubmitListener implements TextView.OnEditorActionListener {
	final AccountBindContent owner;

	EditorSubmitListener(final AccountBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
		owner.submitButton.performClick();
		return true;
	}
}
