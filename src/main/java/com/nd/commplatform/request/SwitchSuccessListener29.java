/*
 * Error callback for a SetFriendNoteRequest. It ignores a code of 0. For any other code it
 * compares the id with the owner's requestId and calls onFailure with the owner's response on a
 * match.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener29 implements RequestDispatcher.ErrorCallback {
    final SetFriendNoteRequest owner;

    SwitchSuccessListener29(SetFriendNoteRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        if (errorCode != 0) {
            SetFriendNoteRequest localOwner = this.owner;
            int currentRequestId = localOwner.requestId;
            if (requestId == currentRequestId) {
                SetFriendNoteRequest.onFailure(this.owner, this.owner.response);
            }
        }
    }
}
