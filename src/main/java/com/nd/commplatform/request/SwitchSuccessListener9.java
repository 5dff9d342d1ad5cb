/*
 * Error callback for a CheckAppVersionRequest. A non-zero error code is compared against the
 * owner's requestId, and a matching id calls handleFailure with the owner's current response.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener9 implements RequestDispatcher.ErrorCallback {
    final CheckAppVersionRequest owner;

    SwitchSuccessListener9(CheckAppVersionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        if (errorCode != 0) {
            int currentId = this.owner.requestId;
            if (requestId == currentId) {
                // Dispatch to handler
                CheckAppVersionRequest.handleFailure(this.owner, this.owner.response);
            }
        }
    }
}
