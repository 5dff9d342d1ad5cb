/*
 * Click handler that passes each click to ChangePasswordContent.submitPassword for its owner,
 * regardless of the clicked view.
 */
package com.nd.commplatform.request;

import android.view.View;

final class LoginClickListener2 implements View.OnClickListener {
    final ChangePasswordContent owner;

    LoginClickListener2(ChangePasswordContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ChangePasswordContent.submitPassword(owner);
    }
}
