/*
 * Error callback for an UploadPortraitRequest. A non-zero error code on the id that matches the
 * owner's requestId calls onFailure with the owner's current response.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener15 implements RequestDispatcher.ErrorCallback {
    final UploadPortraitRequest owner;

    SwitchSuccessListener15(UploadPortraitRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        if (errorCode != 0) {
            int id = requestId;
            int ownerRequestId = this.owner.requestId;
            if (id == ownerRequestId) {
                UploadPortraitRequest.onFailure(this.owner, this.owner.response);
            }
        }
    }
}
