/*
 * Error callback that calls the PromotionRequest's onRequestError with its current response only
 * when the status is nonzero and the id equals request.requestId.
 */
package com.nd.commplatform.request;

final class PromotionErrorListener implements RequestDispatcher.ErrorCallback {
    final PromotionRequest request;

    PromotionErrorListener(PromotionRequest promotionRequest) {
        this.request = promotionRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            this.request.onRequestError(this.request.response);
        }
    }
}
