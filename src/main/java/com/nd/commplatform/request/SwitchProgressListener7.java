/*
 * Change listener for a SetUserInfoRequest. When a matching id reports a non-zero state, it calls
 * handleFailure with the owner's response.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener7 implements RequestDispatcher.ChangeListener {
    final SetUserInfoRequest owner;

    SwitchProgressListener7(SetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int state) {
        if (callbackId == this.owner.requestId) {
            if (state != 0) {
                SetUserInfoRequest.handleFailure(this.owner, this.owner.response);
            }
        }
    }
}
