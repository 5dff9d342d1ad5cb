/*
 * Change listener for a DeleteFriendRequest. For the owner's requestId, a code of 0 is ignored,
 * and any other code calls onRequestError with the owner's response.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener33 implements RequestDispatcher.ChangeListener {
    final DeleteFriendRequest owner;

    SwitchProgressListener33(DeleteFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int cb, int res) {
        int id = cb;
        int code = res;
        if (id == this.owner.requestId) {
            if (code == 0) return;
            DeleteFriendRequest own = this.owner;
            ResponseParser resp = this.owner.response;
            DeleteFriendRequest.onRequestError(own, resp);
        }
    }
}
