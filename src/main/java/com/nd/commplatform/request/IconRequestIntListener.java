package com.nd.commplatform.request;

final class IconRequestIntListener implements RequestDispatcher.CompleteCallback {
    final IconRequest owner;

    IconRequestIntListener(IconRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches handleResponse.
        if (requestId == thisId) {
            IconRequest.handleResponse(owner, requestId);
        }
    }
}
