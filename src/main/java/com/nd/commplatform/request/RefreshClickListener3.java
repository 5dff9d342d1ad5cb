/*
 * Click handler that forwards each click to AccountRegisterContent.sendRegisterCode for its owner,
 * ignoring the clicked view.
 */
package com.nd.commplatform.request;

import android.view.View;

final class RefreshClickListener3 implements View.OnClickListener {
    final AccountRegisterContent owner;

    RefreshClickListener3(AccountRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AccountRegisterContent.sendRegisterCode(owner);
    }
}
