/*
 * Error callback for a ProductListRequest that calls ProductListRequest.onError with the current
 * response only when the status is nonzero and the id equals request.requestId, so other requests'
 * errors are dropped.
 */
package com.nd.commplatform.request;

final class ProductListErrorListener implements RequestDispatcher.ErrorCallback {
    final ProductListRequest request;

    ProductListErrorListener(ProductListRequest productListRequest) {
        this.request = productListRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            ProductListRequest.onError(this.request, this.request.response);
        }
    }
}
