/*
 * On a change event for the owner's requestId, a nonzero errorCode is handed to
 * PhoneCodeRequest.handleError together with the owner's current response; a zero code is dropped.
 */
package com.nd.commplatform.request;

final class PhoneCodeValueListener implements RequestDispatcher.ChangeListener {
    PhoneCodeValueListener(PhoneCodeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        if (id == owner.requestId) {
            if (errorCode != 0) {
                PhoneCodeRequest.handleError(owner, owner.response);
            }
        }
    }

    final PhoneCodeRequest owner;
}
