/*
 * Passes completion of the owning DataRequest's own request id on to DataRequest.access$700, with
 * the id; completions for other ids do nothing.
 */
package com.nd.commplatform.request;

final class DataRequestIntListener implements RequestDispatcher.CompleteCallback {
    final DataRequest owner;

    DataRequestIntListener(DataRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int currentRequestId = owner.requestId;
        if (requestId == currentRequestId) {
            DataRequest.access$700(owner, requestId);
        }
    }
}
