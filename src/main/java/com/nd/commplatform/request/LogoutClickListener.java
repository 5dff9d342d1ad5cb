/*
 * Click handler that passes each click to PhoneVerifyContent2.submitVerifyCode for its owner; the
 * view argument is not used.
 */
package com.nd.commplatform.request;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
    final PhoneVerifyContent2 owner;

    LogoutClickListener(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PhoneVerifyContent2.submitVerifyCode(owner);
    }
}
