/*
 * Error callback for a ProductInfoRequest that calls ProductInfoRequest.onError with the current
 * response only when the status is nonzero and the id equals request.requestId, so other requests'
 * errors are dropped.
 */
package com.nd.commplatform.request;

final class ProductInfoErrorListener implements RequestDispatcher.ErrorCallback {
    final ProductInfoRequest request;

    ProductInfoErrorListener(ProductInfoRequest productInfoRequest) {
        this.request = productInfoRequest;
    }

    @Override
    public final void onError(int i, int i2) {
        if (i2 != 0 && i == this.request.requestId) {
            ProductInfoRequest.onError(this.request, this.request.response);
        }
    }
}
