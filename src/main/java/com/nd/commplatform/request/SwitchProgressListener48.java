/*
 * Change listener for an AddFriendRequest. It reads the owner's requestId first, then calls
 * onRequestError with the owner's response when the id matches and the status is non-zero.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener48 implements RequestDispatcher.ChangeListener {
    final AddFriendRequest owner;

    SwitchProgressListener48(AddFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        int ref1 = callbackId;
        int ref2 = status;
        int expected = this.owner.requestId;
        if (ref1 == expected && ref2 != 0) {
            AddFriendRequest ownerRef = this.owner;
            ResponseParser parser = this.owner.response;
            AddFriendRequest.onRequestError(ownerRef, parser);
        }
    }
}
