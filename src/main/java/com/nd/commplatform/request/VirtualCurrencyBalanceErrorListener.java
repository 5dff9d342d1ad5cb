/*
 * Error callback for a VirtualCurrencyBalanceRequest that calls
 * VirtualCurrencyBalanceRequest.onError with the current response only when the status is nonzero
 * and the id equals request.requestId.
 */
package com.nd.commplatform.request;

final class VirtualCurrencyBalanceErrorListener implements RequestDispatcher.ErrorCallback {
    final VirtualCurrencyBalanceRequest request;

    VirtualCurrencyBalanceErrorListener(VirtualCurrencyBalanceRequest virtualCurrencyBalanceRequest) {
        this.request = virtualCurrencyBalanceRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            VirtualCurrencyBalanceRequest.onError(this.request, this.request.response);
        }
    }
}
