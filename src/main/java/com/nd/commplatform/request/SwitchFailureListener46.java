/*
 * Completion callback for an AddFriendRequest. It compares the id with the owner's requestId and
 * calls onRequestComplete only when they are equal.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener46 implements RequestDispatcher.CompleteCallback {
    final AddFriendRequest owner;

    SwitchFailureListener46(AddFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cb) {
        int requestId = cb;
        int ownerId = this.owner.requestId;
        if (requestId == ownerId) {
            AddFriendRequest.onRequestComplete(this.owner, requestId);
        }
    }
}
