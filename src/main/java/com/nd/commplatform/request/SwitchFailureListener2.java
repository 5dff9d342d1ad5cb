/*
 * Completion callback for a GetEmotionRequest. It reads the owner's current requestId and runs
 * handleResponse only when the completed id matches it.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener2 implements RequestDispatcher.CompleteCallback {
    final GetEmotionRequest owner;

    SwitchFailureListener2(GetEmotionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int requestCode) {
        GetEmotionRequest self = this.owner;
        int currentId = self.requestId;
        if (requestCode == currentId) {
            GetEmotionRequest.handleResponse(self, requestCode);
        }
    }
}
