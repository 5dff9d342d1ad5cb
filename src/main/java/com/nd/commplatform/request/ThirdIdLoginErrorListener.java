package com.nd.commplatform.request;

/**
 * Reacts only to a nonzero error code for the owner's current request, passing the owner's stored
 * response.
 */
final class ThirdIdLoginErrorListener implements RequestDispatcher.ErrorCallback {
    ThirdIdLoginErrorListener(ThirdIdLoginRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        if (errorCode != 0) {
            if (id == owner.requestId) {
                ThirdIdLoginRequest.notifyFailure(owner, owner.response);
            }
        }
    }

    final ThirdIdLoginRequest owner;
}
