/*
 * Change listener for a GetUserInfoRequest. It calls onFailure with the owner's response when a
 * matching id reports a non-zero status.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener19 implements RequestDispatcher.ChangeListener {
    final GetUserInfoRequest owner;

    SwitchProgressListener19(GetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        if (callbackId == this.owner.requestId) {
            if (status != 0) {
                GetUserInfoRequest.onFailure(this.owner, this.owner.response);
            }
        }
    }
}
