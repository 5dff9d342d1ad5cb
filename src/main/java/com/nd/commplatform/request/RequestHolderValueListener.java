package com.nd.commplatform.request;

final class RequestHolderValueListener implements RequestDispatcher.ChangeListener {
    RequestHolderValueListener(RequestHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Same checks as the state listener in the other order: the id must match and the error
        // code must be nonzero.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                RequestHolder.access$800(owner, owner.response);
            }
        }
    }

    final RequestHolder owner;
}
