/*
 * Completion callback bound to one UploadPortraitRequest. The dispatcher may report any request's
 * id, so the callback hands it to onResponse only when it matches the owner's stored requestId.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener14 implements RequestDispatcher.CompleteCallback {
    final UploadPortraitRequest owner;

    SwitchFailureListener14(UploadPortraitRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int id) {
        int callbackId = id;
        UploadPortraitRequest targetOwner = this.owner;
        int ownerRequestId = targetOwner.requestId;
        if (callbackId == ownerRequestId) {
            UploadPortraitRequest.onResponse(targetOwner, callbackId);
        }
    }
}
