/*
 * Editor action handler that submits the registration form through
 * QuickRegisterContent.submitRegister for any action id and reports the action as consumed.
 */
package com.nd.commplatform.request;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchActionListener implements TextView.OnEditorActionListener {
    final QuickRegisterContent owner;

    SearchActionListener(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        QuickRegisterContent.submitRegister(owner);
        return true;
    }
}
