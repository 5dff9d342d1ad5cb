/*
 * Keeps the registration form in step with its agreement checkbox. The checked state is copied
 * into the owner's cancelable flag, the outer frame is notified, and the register button is shown
 * or hidden.
 */
package com.nd.commplatform.request;

import android.widget.CompoundButton;

final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final QuickRegisterContent owner;

    private AgreementCheckListener(QuickRegisterContent quickRegisterContent) {
        owner = quickRegisterContent;
    }

    AgreementCheckListener(QuickRegisterContent quickRegisterContent,
                                           byte b) {
        this(quickRegisterContent);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        owner.cancelable = isChecked;
        owner.notifyOuterFrame();

        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unchecking hides the button but keeps its
        // layout space.
        owner.findViewById(IdRes.registerButton).setVisibility(
                isChecked ? 0 : 4);
    }
}
