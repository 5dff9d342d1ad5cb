/*
 * Completion callback for a CheckAppVersionRequest. It reads the owner's current requestId and
 * calls handleResponse only when the completed id matches it.
 */
package com.nd.commplatform.request;

// 回调处理类
final class SwitchFailureListener8 implements RequestDispatcher.CompleteCallback {
    final CheckAppVersionRequest owner;

    SwitchFailureListener8(CheckAppVersionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int requestCode) {
        CheckAppVersionRequest sender = this.owner;
        int currentId = sender.requestId;
        if (requestCode == currentId) {
            CheckAppVersionRequest.handleResponse(sender, requestCode);
        }
    }
}
