package com.nd.commplatform.request;

final class ThirdAccountInfoTimeoutListener implements RequestDispatcher.ChangeListener {
    final ThirdAccountInfoRequest owner;

    ThirdAccountInfoTimeoutListener(ThirdAccountInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int reqId = owner.requestId;
        // Reports -2 with null data only when the id matches and errorCode is nonzero.
        if (requestId == reqId && errorCode != 0) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
