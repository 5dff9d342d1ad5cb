/*
 * Passes a dispatcher error to PrizeRequest.handleError with the owner's current response; an
 * errorCode of 0 or an id other than the owner's requestId is ignored.
 */
package com.nd.commplatform.request;

final class PrizeStateListener implements RequestDispatcher.ErrorCallback {
    PrizeStateListener(PrizeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        if (errorCode != 0) {
            if (id == owner.requestId) {
                PrizeRequest.handleError(owner, owner.response);
            }
        }
    }

    final PrizeRequest owner;
}
