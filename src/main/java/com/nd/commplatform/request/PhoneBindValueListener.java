/*
 * On a change event for the owner's requestId, a nonzero errorCode is handed to
 * PhoneBindRequest.handleError together with the owner's current response; a zero code is dropped.
 */
package com.nd.commplatform.request;

final class PhoneBindValueListener implements RequestDispatcher.ChangeListener {
    PhoneBindValueListener(PhoneBindRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        if (id == owner.requestId) {
            if (errorCode != 0) {
                PhoneBindRequest.handleError(owner, owner.response);
            }
        }
    }

    final PhoneBindRequest owner;
}
