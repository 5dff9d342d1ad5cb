/*
 * Completion callback for a FriendListRequest. It calls onRequestComplete only when the reported
 * id matches the owner's requestId.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener37 implements RequestDispatcher.CompleteCallback {
    final FriendListRequest owner;

    SwitchFailureListener37(FriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        int cb = callbackId;
        int reqId = this.owner.requestId;
        if (cb == reqId) {
            FriendListRequest.onRequestComplete(this.owner, cb);
        }
    }
}
