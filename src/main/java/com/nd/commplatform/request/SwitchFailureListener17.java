/*
 * Completion callback for a GetUserInfoRequest. It calls onResponse with the id only when that id
 * equals the owner's requestId; for any other id it does nothing.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener17 implements RequestDispatcher.CompleteCallback {
    final GetUserInfoRequest owner;

    SwitchFailureListener17(GetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int callbackId) {
        int requestId = callbackId;
        if (requestId == this.owner.requestId) {
            GetUserInfoRequest instance = this.owner;
            GetUserInfoRequest.onResponse(instance, requestId);
        }
    }
}
