/*
 * Reports dispatcher errors for the owning DataRequest as code -2, but only for its own request id
 * and only when the code is nonzero.
 */
package com.nd.commplatform.request;

final class DataRequestPairListener implements RequestDispatcher.ErrorCallback {

    final DataRequest owner;

    DataRequestPairListener(DataRequest owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int currentRequestId = owner.requestId;
        if (errorCode != 0 && requestId == currentRequestId) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
