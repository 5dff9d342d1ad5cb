/*
 * Error callback for a SetUserInfoRequest. It calls handleFailure with the owner's response when a
 * non-zero error code arrives for the owner's requestId.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener6 implements RequestDispatcher.ErrorCallback {
    final SetUserInfoRequest owner;

    SwitchSuccessListener6(SetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        if (errorCode != 0) {
            if (requestId == this.owner.requestId) {
                SetUserInfoRequest.handleFailure(this.owner, this.owner.response);
            }
        }
    }
}
