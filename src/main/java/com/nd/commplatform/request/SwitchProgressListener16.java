/*
 * Change listener for an UploadPortraitRequest. Both conditions must hold, the id matching the
 * owner's requestId and a non-zero status, before onFailure is called with the owner's response.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener16 implements RequestDispatcher.ChangeListener {
    final UploadPortraitRequest owner;

    SwitchProgressListener16(UploadPortraitRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int reqId, int status) {
        int requestId = reqId;
        int state = status;
        if (requestId == owner.requestId && state != 0) {
            UploadPortraitRequest ownerRef = owner;
            ResponseParser response = owner.response;
            UploadPortraitRequest.onFailure(ownerRef, response);
        }
    }
}
