/*
 * Click handler that dispatches a null DataBundle through EventDispatcher on every click, without
 * using its PhoneBindContent owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final PhoneBindContent owner;

    RetryClickListener(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        EventDispatcher.dispatch((DataBundle) null);
    }
}
