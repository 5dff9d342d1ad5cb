/*
 * Completion callback that calls WalletRequest.handleResponse only for the id currently held in
 * request.requestId; other ids are ignored.
 */
package com.nd.commplatform.request;

final class WalletRequestIdListener implements RequestDispatcher.CompleteCallback {
    final WalletRequest request;

    WalletRequestIdListener(WalletRequest walletRequest) {
        this.request = walletRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            WalletRequest.handleResponse(this.request, i);
        }
    }
}
