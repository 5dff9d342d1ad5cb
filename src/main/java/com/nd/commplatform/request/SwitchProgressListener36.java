/*
 * Change listener for a FriendAppListRequest. A non-zero status on the owner's requestId calls
 * onRequestError with the owner's response and a page list from buildPageList.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener36 implements RequestDispatcher.ChangeListener {
    final FriendAppListRequest owner;

    SwitchProgressListener36(FriendAppListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        int id = callbackId;
        int code = status;
        if (id == this.owner.requestId && code != 0) {
            FriendAppListRequest.onRequestError(this.owner, this.owner.response, this.owner.buildPageList());
        }
    }
}
