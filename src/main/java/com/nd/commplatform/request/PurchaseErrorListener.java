/*
 * Error callback that calls PurchaseRequest.onError with the request's current response only when
 * the status is nonzero and the id equals request.requestId.
 */
package com.nd.commplatform.request;

final class PurchaseErrorListener implements RequestDispatcher.ErrorCallback {
    final PurchaseRequest request;

    PurchaseErrorListener(PurchaseRequest purchaseRequest) {
        this.request = purchaseRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            PurchaseRequest.onError(this.request, this.request.response);
        }
    }
}
