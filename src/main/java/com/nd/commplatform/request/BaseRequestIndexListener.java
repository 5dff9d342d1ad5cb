package com.nd.commplatform.request;

final class BaseRequestIndexListener implements RequestDispatcher.CompleteCallback {
    BaseRequestIndexListener(BaseRequest2 holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        // Completions for other request ids on the shared dispatcher are ignored.
        if (id == owner.requestId) {
            BaseRequest2.access$700(owner, id);
        }
    }

    final BaseRequest2 owner;
}
