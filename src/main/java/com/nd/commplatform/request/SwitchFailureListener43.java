/*
 * Completion callback for a StrangerListRequest. It forwards a matching id to onRequestComplete
 * and ignores every other id.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener43 implements RequestDispatcher.CompleteCallback {
    final StrangerListRequest owner;

    SwitchFailureListener43(StrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        int reqId = callbackId;
        if (reqId == this.owner.requestId) {
            StrangerListRequest.onRequestComplete(this.owner, reqId);
        }
    }
}
