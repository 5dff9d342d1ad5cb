/*
 * Completion callback that passes the id to VirtualCurrencyBalanceRequest.onResponse only when it
 * equals request.requestId, read at call time, so completions of other requests are dropped.
 */
package com.nd.commplatform.request;

final class VirtualCurrencyBalanceRequestIdListener implements RequestDispatcher.CompleteCallback {
    final VirtualCurrencyBalanceRequest request;

    VirtualCurrencyBalanceRequestIdListener(VirtualCurrencyBalanceRequest virtualCurrencyBalanceRequest) {
        this.request = virtualCurrencyBalanceRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            VirtualCurrencyBalanceRequest.onResponse(this.request, i);
        }
    }
}
