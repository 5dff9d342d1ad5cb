/*
 * Click handler that dispatches a null DataBundle through EventDispatcher on every click, without
 * using its QuickRegisterContent owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class FormClickListener implements View.OnClickListener {
    final QuickRegisterContent owner;

    FormClickListener(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        EventDispatcher.dispatch((DataBundle) null);
    }
}
