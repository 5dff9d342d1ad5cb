/*
 * Completion callback for a StrangerSearchRequest. It calls handleComplete only when the reported
 * id equals the owner's requestId.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener49 implements RequestDispatcher.CompleteCallback {
    final StrangerSearchRequest owner;

    SwitchFailureListener49(StrangerSearchRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int id) {
        if (id == this.owner.requestId) {
            StrangerSearchRequest.handleComplete(this.owner, id);
        }
    }
}
