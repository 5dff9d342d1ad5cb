/*
 * Editor action handler that moves focus to the form's password input for any action id and
 * reports the action as consumed.
 */
package com.nd.commplatform.request;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final QuickRegisterContent owner;

    EditorActionListener(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        owner.passwordInput.requestFocus();
        return true;
    }
}
