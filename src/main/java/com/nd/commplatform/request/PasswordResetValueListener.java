/*
 * For a change event on the owner's requestId, a nonzero errorCode goes to
 * PasswordResetRequest.handleError with the owner's current response; zero codes and other ids do
 * nothing.
 */
package com.nd.commplatform.request;

final class PasswordResetValueListener implements RequestDispatcher.ChangeListener {
    PasswordResetValueListener(PasswordResetRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        if (id == owner.requestId) {
            if (errorCode != 0) {
                PasswordResetRequest.handleError(owner, owner.response);
            }
        }
    }

    final PasswordResetRequest owner;
}
