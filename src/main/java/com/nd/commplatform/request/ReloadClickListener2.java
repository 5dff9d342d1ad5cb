/*
 * Click handler that forwards each click to PhoneBindContent.submitBind for its owner, ignoring
 * the view.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ReloadClickListener2 implements View.OnClickListener {
    final PhoneBindContent owner;

    ReloadClickListener2(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PhoneBindContent.submitBind(owner);
    }
}
