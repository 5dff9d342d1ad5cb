/*
 * Change listener for a GetEmotionRequest. It calls handleFailure with the owner's response when
 * the id matches the owner's requestId and the second value is non-zero.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener4 implements RequestDispatcher.ChangeListener {
    final GetEmotionRequest owner;

    SwitchProgressListener4(GetEmotionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int newIndex) {
        int idOfOwner = this.owner.requestId;
        if (callbackId == idOfOwner && newIndex != 0) {
            ResponseParser resp = this.owner.response;
            GetEmotionRequest.handleFailure(this.owner, resp);
        }
    }
}
