/*
 * Change callback for a ProductInfoRequest: a nonzero status for the id held in request.requestId
 * calls ProductInfoRequest.onError with the current response, while other ids and zero status are
 * ignored.
 */
package com.nd.commplatform.request;

final class ProductInfoCompleteListener implements RequestDispatcher.ChangeListener {
    final ProductInfoRequest request;

    ProductInfoCompleteListener(ProductInfoRequest productInfoRequest) {
        this.request = productInfoRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            ProductInfoRequest.onError(this.request, this.request.response);
        }
    }
}
