/*
 * Forwards a dispatcher completion to PrizeRequest.handleResponse only when the completed id
 * equals the owner's current requestId, so other requests are ignored.
 */
package com.nd.commplatform.request;

final class PrizeIndexListener implements RequestDispatcher.CompleteCallback {
    PrizeIndexListener(PrizeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            PrizeRequest.handleResponse(owner, id);
        }
    }

    final PrizeRequest owner;
}
