package com.nd.commplatform.request;

final class BaseRequestStateListener implements RequestDispatcher.ErrorCallback {
    BaseRequestStateListener(BaseRequest2 holder) {
        this.owner = holder;
    }

    @Override
    public final void onError(int id, int errorCode) {
        // Only a nonzero error for this owner's request id passes the owner's stored response on.
        if (errorCode != 0) {
            if (id == owner.requestId) {
                owner.notifyListener(owner.response, -2, null);
            }
        }
    }

    final BaseRequest2 owner;
}
