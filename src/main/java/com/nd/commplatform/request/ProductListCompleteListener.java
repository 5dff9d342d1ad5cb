/*
 * Change callback for a ProductListRequest: a nonzero status for the id held in request.requestId
 * calls ProductListRequest.onError with the current response, while other ids and zero status are
 * ignored.
 */
package com.nd.commplatform.request;

final class ProductListCompleteListener implements RequestDispatcher.ChangeListener {
    final ProductListRequest request;

    ProductListCompleteListener(ProductListRequest productListRequest) {
        this.request = productListRequest;
    }

    @Override
    public final void onChange(int i, int i2) {
        if (i == this.request.requestId && i2 != 0) {
            ProductListRequest.onError(this.request, this.request.response);
        }
    }
}
