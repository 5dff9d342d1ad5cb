/*
 * Error callback for a DeleteFriendRequest. When a non-zero code arrives for the owner's
 * requestId, it calls onRequestError with the owner's response; any other combination does
 * nothing.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener32 implements RequestDispatcher.ErrorCallback {
    final DeleteFriendRequest owner;

    SwitchSuccessListener32(DeleteFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int cbId, int errCode) {
        int currentId = cbId;
        if (errCode != 0) {
            int expectedId = this.owner.requestId;
            if (currentId == expectedId) {
                DeleteFriendRequest instance = this.owner;
                DeleteFriendRequest.onRequestError(instance, instance.response);
            }
        }
    }
}
