package com.nd.commplatform.request;

final class PhoneInfoRequestIntListener implements RequestDispatcher.CompleteCallback {
    final PhoneInfoRequest owner;

    PhoneInfoRequestIntListener(PhoneInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches onComplete.
        if (requestId == taskRequestId) {
            PhoneInfoRequest.onComplete(owner, requestId);
        }
    }
}
