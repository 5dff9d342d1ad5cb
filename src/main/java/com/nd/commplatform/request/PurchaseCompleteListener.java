/*
 * Change callback that calls PurchaseRequest.onError with the request's current response, but only
 * for a nonzero status on the id held in request.requestId.
 */
package com.nd.commplatform.request;

final class PurchaseCompleteListener implements RequestDispatcher.ChangeListener {
    final PurchaseRequest request;

    PurchaseCompleteListener(PurchaseRequest purchaseRequest) {
        this.request = purchaseRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            PurchaseRequest.onError(this.request, this.request.response);
        }
    }
}
