/*
 * Completion callback that calls the PromotionRequest's onRequestComplete only for the id
 * currently held in request.requestId; other ids are ignored.
 */
package com.nd.commplatform.request;

final class PromotionRequestIdListener implements RequestDispatcher.CompleteCallback {
    final PromotionRequest request;

    PromotionRequestIdListener(PromotionRequest promotionRequest) {
        this.request = promotionRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            this.request.onRequestComplete(i);
        }
    }
}
