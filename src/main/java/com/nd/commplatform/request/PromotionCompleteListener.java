/*
 * Change callback that calls the PromotionRequest's own onRequestError with its current response,
 * but only for a nonzero status on the id held in request.requestId.
 */
package com.nd.commplatform.request;

final class PromotionCompleteListener implements RequestDispatcher.ChangeListener {
    final PromotionRequest request;

    PromotionCompleteListener(PromotionRequest promotionRequest) {
        this.request = promotionRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            this.request.onRequestError(this.request.response);
        }
    }
}
