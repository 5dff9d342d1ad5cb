/*
 * Click handler that forwards every click to AccountRegisterContent.submitRegistration for its
 * owner, ignoring which view was clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    final AccountRegisterContent owner;

    ClearClickListener(AccountRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AccountRegisterContent.submitRegistration(owner);
    }
}
