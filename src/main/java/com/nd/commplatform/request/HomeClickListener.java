/*
 * Click handler that dispatches a null DataBundle through EventDispatcher on every click, without
 * using its PhoneUnbindContent owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    final PhoneUnbindContent owner;

    HomeClickListener(PhoneUnbindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        EventDispatcher.dispatch((DataBundle) null);
    }
}
