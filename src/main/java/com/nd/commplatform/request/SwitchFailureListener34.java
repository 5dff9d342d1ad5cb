/*
 * Completion callback for a FriendAppListRequest. It forwards the completed id to
 * onRequestComplete only when it equals the owner's current requestId.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener34 implements RequestDispatcher.CompleteCallback {
    final FriendAppListRequest owner;

    SwitchFailureListener34(FriendAppListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        int cid = callbackId;
        FriendAppListRequest owner = this.owner;
        int requestId = owner.requestId;
        if (cid == requestId) {
            FriendAppListRequest.onRequestComplete(owner, cid);
        }
    }
}
