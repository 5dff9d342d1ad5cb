/*
 * Change listener for a SetPermissionRequest. It returns early when the id is not the owner's or
 * the state is 0. Otherwise it passes the owner and its current response to onFailure.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener13 implements RequestDispatcher.ChangeListener {
    final SetPermissionRequest owner;

    SwitchProgressListener13(SetPermissionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int state) {
        if (callbackId != this.owner.requestId) {
            return;
        }
        int status = state;
        if (status == 0) {
            return;
        }
        SetPermissionRequest request = this.owner;
        ResponseParser response = this.owner.response;
        SetPermissionRequest.onFailure(request, response);
    }
}
