/*
 * Forwards a dispatcher completion to PasswordResetRequest.handleResponse, but only when the
 * completed id equals the owner's current requestId; other completions are ignored.
 */
package com.nd.commplatform.request;

final class PasswordResetIndexListener implements RequestDispatcher.CompleteCallback {
    PasswordResetIndexListener(PasswordResetRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            PasswordResetRequest.handleResponse(owner, id);
        }
    }

    final PasswordResetRequest owner;
}
