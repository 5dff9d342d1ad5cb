/*
 * Forwards a dispatcher completion to PhoneCodeRequest.handleResponse only when the completed id
 * equals the owner's current requestId, so other requests are ignored.
 */
package com.nd.commplatform.request;

final class PhoneCodeIndexListener implements RequestDispatcher.CompleteCallback {
    PhoneCodeIndexListener(PhoneCodeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            PhoneCodeRequest.handleResponse(owner, id);
        }
    }

    final PhoneCodeRequest owner;
}
