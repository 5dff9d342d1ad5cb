/*
 * Click handler on the purchase confirmation view that picks one of three flows from two
 * PlatformFacade flags.
 */
package com.nd.commplatform.request;

import android.view.View;

final class BuyConfirmToggleClickListener implements View.OnClickListener {
    final BuyConfirmView confirmView;

    private BuyConfirmToggleClickListener(BuyConfirmView buyConfirmView) {
        this.confirmView = buyConfirmView;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    BuyConfirmToggleClickListener(BuyConfirmView buyConfirmView, byte b) {
        this(buyConfirmView);
    }

    @Override
    public final void onClick(View view) {
        // With offline disabled the auto-login flag is never read; payment starts directly only
        // when offline is enabled and auto-login is not allowed.
        if (!PlatformFacade.getInstance().isOfflineEnabled()) {
            this.confirmView.showInputDialog();
        } else if (PlatformFacade.getInstance().isAutoLoginAllowed()) {
            this.confirmView.showTitledInputDialog();
        } else {
            this.confirmView.startPay();
        }
    }
}
