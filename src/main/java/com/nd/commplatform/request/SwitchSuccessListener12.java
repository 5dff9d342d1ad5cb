/*
 * Error callback for a SetPermissionRequest. It checks the error code first: a code of 0 is
 * ignored, and any other code for the owner's requestId calls onFailure.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener12 implements RequestDispatcher.ErrorCallback {
    final SetPermissionRequest owner;

    SwitchSuccessListener12(SetPermissionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        if (errorCode != 0) {
            if (requestId == owner.requestId) {
                SetPermissionRequest.onFailure(owner, owner.response);
            }
        }
    }
}
