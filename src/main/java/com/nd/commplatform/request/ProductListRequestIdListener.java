/*
 * Completion callback that passes the id to ProductListRequest.onResponse only when it equals
 * request.requestId, read at call time, so completions of other requests are dropped.
 */
package com.nd.commplatform.request;

final class ProductListRequestIdListener implements RequestDispatcher.CompleteCallback {
    final ProductListRequest request;

    ProductListRequestIdListener(ProductListRequest productListRequest) {
        this.request = productListRequest;
    }

    @Override
    public final void onComplete(int i) {
        if (i == this.request.requestId) {
            ProductListRequest.onResponse(this.request, i);
        }
    }
}
