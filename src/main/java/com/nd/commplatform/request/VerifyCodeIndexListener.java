/*
 * Forwards a dispatcher completion to VerifyCodeRequest.handleResponse only when the completed id
 * equals the owner's current requestId, so other requests are ignored.
 */
package com.nd.commplatform.request;

final class VerifyCodeIndexListener implements RequestDispatcher.CompleteCallback {
    VerifyCodeIndexListener(VerifyCodeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            VerifyCodeRequest.handleResponse(owner, id);
        }
    }

    final VerifyCodeRequest owner;
}
