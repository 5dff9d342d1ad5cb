/*
 * On a change event for the owner's requestId, a nonzero errorCode is handed to
 * PrizeRequest.handleError with the owner's current response; a zero code is dropped.
 */
package com.nd.commplatform.request;

final class PrizeValueListener implements RequestDispatcher.ChangeListener {
    PrizeValueListener(PrizeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        if (id == owner.requestId) {
            if (errorCode != 0) {
                PrizeRequest.handleError(owner, owner.response);
            }
        }
    }

    final PrizeRequest owner;
}
