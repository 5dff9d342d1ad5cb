/*
 * Completion callback for a SetUserInfoRequest. It forwards the id to handleResponse only on a
 * match with the owner's requestId.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener5 implements RequestDispatcher.CompleteCallback {
    final SetUserInfoRequest owner;

    SwitchFailureListener5(SetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cb) {
        if (cb == this.owner.requestId) {
            SetUserInfoRequest.handleResponse(this.owner, cb);
        }
    }
}
