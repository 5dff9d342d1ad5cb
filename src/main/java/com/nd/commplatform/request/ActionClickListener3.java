/*
 * Click handler that hands every click straight to QuickRegisterContent.submitRegister for the
 * owning registration form.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListener3 implements View.OnClickListener {
    final QuickRegisterContent owner;

    private ActionClickListener3(QuickRegisterContent quickRegisterContent) {
        owner = quickRegisterContent;
    }

    /**
     * The byte argument is not used; this constructor only makes the private one reachable from
     * the package.
     */
    ActionClickListener3(QuickRegisterContent quickRegisterContent, byte b) {
        this(quickRegisterContent);
    }

    @Override
    public final void onClick(View v) {
        QuickRegisterContent.submitRegister(owner);
    }
}
