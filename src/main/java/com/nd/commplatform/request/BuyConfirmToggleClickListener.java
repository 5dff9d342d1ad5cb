package com.nd.commplatform.request;

import android.view.View;

final class BuyConfirmToggleClickListener implements View.OnClickListener {
    final BuyConfirmView confirmView;

    private BuyConfirmToggleClickListener(BuyConfirmView buyConfirmView) {
        this.confirmView = buyConfirmView;
    }

    BuyConfirmToggleClickListener(BuyConfirmView buyConfirmView, byte b) {
        this(buyConfirmView);
    }

    @Override
    public final void onClick(View view) {
        if (!PlatformFacade.getInstance().isOfflineEnabled()) {
            BuyConfirmView.enableOffline(this.confirmView);
        } else if (PlatformFacade.getInstance().isAutoLoginAllowed()) {
            BuyConfirmView.disableAutoLogin(this.confirmView);
        } else {
            BuyConfirmView.enableAutoLogin(this.confirmView);
        }
    }
}
