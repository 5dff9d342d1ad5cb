/*
 * Change listener for a GetFriendListRequest. For the owner's requestId, any non-zero state
 * triggers onFailure with the owner's current response, and a state of 0 does nothing.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener23 implements RequestDispatcher.ChangeListener {
    final GetFriendListRequest owner;

    SwitchProgressListener23(GetFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int reqId, int state) {
        int reqIdIn = reqId;
        if (reqIdIn == this.owner.requestId) {
            if (state != 0) {
                ResponseParser responseHandled = this.owner.response;
                GetFriendListRequest.onFailure(this.owner, responseHandled);
            }
        }
    }
}
