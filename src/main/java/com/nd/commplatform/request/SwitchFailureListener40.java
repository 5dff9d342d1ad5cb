/*
 * Completion callback for an AppFriendListRequest. It runs onRequestComplete only for the id equal
 * to the owner's requestId.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener40 implements RequestDispatcher.CompleteCallback {
    final AppFriendListRequest owner;

    SwitchFailureListener40(AppFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        if (callbackId == this.owner.requestId) {
            AppFriendListRequest ownerRef = this.owner;
            AppFriendListRequest.onRequestComplete(ownerRef, callbackId);
        }
    }
}
