/*
 * Change callback that calls WalletRequest.handleFailure with the request's current response, but
 * only for a nonzero status on the id held in request.requestId.
 */
package com.nd.commplatform.request;

final class WalletCompleteListener implements RequestDispatcher.ChangeListener {
    final WalletRequest request;

    WalletCompleteListener(WalletRequest walletRequest) {
        this.request = walletRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            WalletRequest.handleFailure(this.request, this.request.response);
        }
    }
}
