/*
 * Click handler whose only action, on any click, is EventDispatcher.closeAll.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PaySuccessDefaultClickListener implements View.OnClickListener {
    final PaySuccessView successView;

    PaySuccessDefaultClickListener(PaySuccessView paySuccessView) {
        this.successView = paySuccessView;
    }

    @Override
    public final void onClick(View view) {
        EventDispatcher.closeAll();
    }
}
