/*
 * Completion callback for a GetFriendListRequest. It compares the reported id with the owner's
 * requestId and calls onResponse only on a match.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener21 implements RequestDispatcher.CompleteCallback {
    final GetFriendListRequest owner;

    SwitchFailureListener21(GetFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cb) {
        int requestId = cb;
        int expected = this.owner.requestId;
        if (requestId == expected) {
            GetFriendListRequest.onResponse(this.owner, requestId);
        }
    }
}
