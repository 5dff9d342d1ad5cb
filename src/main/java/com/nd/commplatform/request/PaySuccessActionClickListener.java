/*
 * Click handler that sends event 1107 with a null argument to EventDispatcher on every click,
 * whatever view was clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PaySuccessActionClickListener implements View.OnClickListener {
    final PaySuccessView successView;

    private PaySuccessActionClickListener(PaySuccessView paySuccessView) {
        this.successView = paySuccessView;
    }

    /**
     * The byte argument is ignored.
     */
    PaySuccessActionClickListener(PaySuccessView paySuccessView, byte b) {
        this(paySuccessView);
    }

    @Override
    public final void onClick(View view) {
        EventDispatcher.dispatch(1107, null);
    }
}
