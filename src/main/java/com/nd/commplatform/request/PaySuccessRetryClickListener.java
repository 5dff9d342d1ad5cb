/*
 * Click handler that picks one of two closing calls, depending on ConnectionUtil.isAvailable at
 * the moment of the click.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PaySuccessRetryClickListener implements View.OnClickListener {
    final PaySuccessView successView;

    private PaySuccessRetryClickListener(PaySuccessView paySuccessView) {
        this.successView = paySuccessView;
    }

    PaySuccessRetryClickListener(PaySuccessView paySuccessView, byte b) {
        this(paySuccessView);
    }

    @Override
    public final void onClick(View view) {
        // When available, ConnectionUtil.closeWindow runs; otherwise EventDispatcher.closeAll runs
        // instead.
        if (ConnectionUtil.isAvailable()) {
            ConnectionUtil.closeWindow();
        } else {
            EventDispatcher.closeAll();
        }
    }
}
