/*
 * Completion callback for a DeleteFriendRequest. It reads the owner's requestId when the callback
 * fires and calls onRequestComplete only if the reported id matches.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener31 implements RequestDispatcher.CompleteCallback {
    final DeleteFriendRequest owner;

    SwitchFailureListener31(DeleteFriendRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cb) {
        int requestId = cb;
        DeleteFriendRequest instance = this.owner;
        int currentId = instance.requestId;
        if (requestId == currentId) {
            DeleteFriendRequest.onRequestComplete(instance, requestId);
        }
    }
}
