/*
 * Completion callback that passes the id to ProductInfoRequest.onResponse only when it equals
 * request.requestId, read at call time, so completions of other requests are dropped.
 */
package com.nd.commplatform.request;

final class ProductInfoRequestIdListener implements RequestDispatcher.CompleteCallback {
    final ProductInfoRequest request;

    ProductInfoRequestIdListener(ProductInfoRequest productInfoRequest) {
        this.request = productInfoRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            ProductInfoRequest.onResponse(this.request, i);
        }
    }
}
