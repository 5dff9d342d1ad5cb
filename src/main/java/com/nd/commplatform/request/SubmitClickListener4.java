/*
 * Click handler that forwards each click to PhoneBindContent.requestVerifyCode for its owner,
 * ignoring the view.
 */
package com.nd.commplatform.request;

import android.view.View;

final class SubmitClickListener4 implements View.OnClickListener {
    final PhoneBindContent owner;

    SubmitClickListener4(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PhoneBindContent.requestVerifyCode(owner);
    }
}
