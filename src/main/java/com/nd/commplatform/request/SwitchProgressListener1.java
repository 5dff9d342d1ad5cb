/*
 * Change listener for a GetPhotoRequest. When the changed id matches the owner's requestId and the
 * status is non-zero, it reports failure through handleFailure with the owner's current response.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener1 implements RequestDispatcher.ChangeListener {
    final GetPhotoRequest owner;

    SwitchProgressListener1(GetPhotoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        int currentId = this.owner.requestId;
        if (callbackId == currentId && status != 0) {
            ResponseParser parser2 = this.owner.response;
            GetPhotoRequest.handleFailure(this.owner, parser2);
        }
    }
}
