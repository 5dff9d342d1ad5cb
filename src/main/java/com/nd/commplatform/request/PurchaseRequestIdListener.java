/*
 * Completion callback that calls PurchaseRequest.onResponse only for the id currently held in
 * request.requestId; other ids are ignored.
 */
package com.nd.commplatform.request;

final class PurchaseRequestIdListener implements RequestDispatcher.CompleteCallback {
    final PurchaseRequest request;

    PurchaseRequestIdListener(PurchaseRequest purchaseRequest) {
        this.request = purchaseRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            PurchaseRequest.onResponse(this.request, i);
        }
    }
}
