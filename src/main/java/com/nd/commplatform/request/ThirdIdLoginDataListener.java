package com.nd.commplatform.request;

final class ThirdIdLoginDataListener implements RequestDispatcher.CompleteCallback {
    final ThirdIdLoginRequest owner;

    ThirdIdLoginDataListener(ThirdIdLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int reqId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches handleResponse.
        if (requestId == reqId)
            ThirdIdLoginRequest.handleResponse(owner, requestId);
    }
}
