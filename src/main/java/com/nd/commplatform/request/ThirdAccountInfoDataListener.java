package com.nd.commplatform.request;

final class ThirdAccountInfoDataListener implements RequestDispatcher.CompleteCallback {
    final ThirdAccountInfoRequest owner;

    ThirdAccountInfoDataListener(ThirdAccountInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches handleResponse.
        if (requestId == thisId) {
            ThirdAccountInfoRequest.handleResponse(owner, requestId);
        }
    }
}
