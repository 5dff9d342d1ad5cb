/*
 * Completion callback for a SetPermissionRequest. It forwards to onResponse only when the
 * completed id equals the owner's current requestId, so callbacks for other requests are ignored.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener11 implements RequestDispatcher.CompleteCallback {
    final SetPermissionRequest owner;

    SwitchFailureListener11(SetPermissionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cbId) {
        int current = owner.requestId;
        if (current == cbId) {
            SetPermissionRequest.onResponse(owner, cbId);
        }
    }
}
