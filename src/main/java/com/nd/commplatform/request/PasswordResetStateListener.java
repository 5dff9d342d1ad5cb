/*
 * Reports a dispatcher error to PasswordResetRequest.handleError with the owner's current
 * response; a zero errorCode or an id that differs from the owner's requestId is ignored.
 */
package com.nd.commplatform.request;

final class PasswordResetStateListener implements RequestDispatcher.ErrorCallback {
    PasswordResetStateListener(PasswordResetRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        if (errorCode != 0) {
            if (id == owner.requestId) {
                PasswordResetRequest.handleError(owner, owner.response);
            }
        }
    }

    final PasswordResetRequest owner;
}
