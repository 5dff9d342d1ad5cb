/*
 * Forwards a dispatcher completion to PhoneBindRequest.handleResponse only when the completed id
 * equals the owner's current requestId, so other requests are ignored.
 */
package com.nd.commplatform.request;

final class PhoneBindIndexListener implements RequestDispatcher.CompleteCallback {
    PhoneBindIndexListener(PhoneBindRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            PhoneBindRequest.handleResponse(owner, id);
        }
    }

    final PhoneBindRequest owner;
}
