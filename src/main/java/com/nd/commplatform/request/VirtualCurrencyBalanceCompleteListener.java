/*
 * Change callback for a VirtualCurrencyBalanceRequest: a nonzero status for the id held in
 * request.requestId calls VirtualCurrencyBalanceRequest.onError with the current response, while
 * other ids and zero status are ignored.
 */
package com.nd.commplatform.request;

final class VirtualCurrencyBalanceCompleteListener implements RequestDispatcher.ChangeListener {
    final VirtualCurrencyBalanceRequest request;

    VirtualCurrencyBalanceCompleteListener(VirtualCurrencyBalanceRequest virtualCurrencyBalanceRequest) {
        this.request = virtualCurrencyBalanceRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            VirtualCurrencyBalanceRequest.onError(this.request, this.request.response);
        }
    }
}
