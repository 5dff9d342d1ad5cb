/*
 * Error callback that calls WalletRequest.handleFailure with the request's current response only
 * when the status is nonzero and the id equals request.requestId.
 */
package com.nd.commplatform.request;

final class WalletErrorListener implements RequestDispatcher.ErrorCallback {
    final WalletRequest request;

    WalletErrorListener(WalletRequest walletRequest) {
        this.request = walletRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            WalletRequest.handleFailure(this.request, this.request.response);
        }
    }
}
