/*
 * Change listener for an AppFriendListRequest. A non-zero state on the owner's requestId calls
 * onRequestError with the owner's response and the result of buildPageList.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener42 implements RequestDispatcher.ChangeListener {
    final AppFriendListRequest owner;

    SwitchProgressListener42(AppFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        int cbId = callbackId;
        int state = status;
        if (cbId == this.owner.requestId && state != 0) {
            AppFriendListRequest.onRequestError(this.owner, this.owner.response, this.owner.buildPageList());
        }
    }
}
