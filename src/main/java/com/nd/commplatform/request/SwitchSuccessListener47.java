/*
 * Error callback for an AddFriendRequest. It calls onRequestError with the owner's response when
 * the status is non-zero and the id matches the owner's current requestId.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener47 implements RequestDispatcher.ErrorCallback {
    final AddFriendRequest owner;

    SwitchSuccessListener47(AddFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int status) {
        int id = requestId;
        if (status != 0) {
            int expectedId = this.owner.requestId;
            if (id == expectedId) {
                AddFriendRequest.onRequestError(this.owner, this.owner.response);
            }
        }
    }
}
