package com.nd.commplatform.request;

final class ThirdIdLoginTimeoutListener implements RequestDispatcher.ChangeListener {
    ThirdIdLoginTimeoutListener(ThirdIdLoginRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Same checks as the state listener in the other order: the id must match and the error
        // code must be nonzero.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                ThirdIdLoginRequest.notifyFailure(owner, owner.response);
            }
        }
    }

    final ThirdIdLoginRequest owner;
}
