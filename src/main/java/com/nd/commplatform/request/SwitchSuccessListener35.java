/*
 * Error callback for a FriendAppListRequest. A non-zero status is ignored unless the id equals the
 * owner's requestId. In that case the owner's response and a page list from buildPageList are
 * passed to onRequestError.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener35 implements RequestDispatcher.ErrorCallback {
    final FriendAppListRequest owner;

    SwitchSuccessListener35(FriendAppListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int callbackId, int status) {
        int requestId = callbackId;
        int statusValue = status;
        if (statusValue != 0) {
            int expectedId = this.owner.requestId;
            if (requestId == expectedId) {
                FriendAppListRequest owner = this.owner;
                ResponseParser result = this.owner.response;
                FriendAppListRequest.onRequestError(owner, result, owner.buildPageList());
            }
        }
    }
}
