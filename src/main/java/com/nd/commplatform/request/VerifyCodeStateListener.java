/*
 * Passes a dispatcher error to VerifyCodeRequest.handleError with the owner's current response; an
 * errorCode of 0 or an id other than the owner's requestId is ignored.
 */
package com.nd.commplatform.request;

final class VerifyCodeStateListener implements RequestDispatcher.ErrorCallback {
    VerifyCodeStateListener(VerifyCodeRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        if (errorCode != 0) {
            if (id == owner.requestId) {
                VerifyCodeRequest.handleError(owner, owner.response);
            }
        }
    }

    final VerifyCodeRequest owner;
}
