/*
 * Click handler that forwards each click to PhoneVerifyContent2.sendVerifyCode for its owner,
 * ignoring the view.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    final PhoneVerifyContent2 owner;

    ProfileClickListener(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PhoneVerifyContent2.sendVerifyCode(owner);
    }
}
