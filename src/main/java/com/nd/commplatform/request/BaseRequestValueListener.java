package com.nd.commplatform.request;

final class BaseRequestValueListener implements RequestDispatcher.ChangeListener {
    BaseRequestValueListener(BaseRequest2 holder) {
        this.owner = holder;
    }

    @Override
    public final void onChange(int id, int errorCode) {
        // Ignores other request ids and a zero error code.
        if (id == owner.requestId) {
            if (errorCode != 0) {
                owner.notifyListener(owner.response, -2, null);
            }
        }
    }

    final BaseRequest2 owner;
}
