/*
 * Error callback for a GetEmotionRequest. The status must be non-zero and the id must equal the
 * owner's requestId; only then does handleFailure receive the owner and its current response.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener3 implements RequestDispatcher.ErrorCallback {
    final GetEmotionRequest owner;

    SwitchSuccessListener3(GetEmotionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int callbackId, int status) {
        int requestId1 = callbackId;
        int errorValue = status;
        if (errorValue != 0 && requestId1 == this.owner.requestId) {
            GetEmotionRequest ownerRequest = this.owner;
            ResponseParser responseParser = this.owner.response;
            GetEmotionRequest.handleFailure(ownerRequest, responseParser);
        }
    }
}
