package com.nd.commplatform.request;

final class AppInfoRequestIntListener implements RequestDispatcher.CompleteCallback {
    final AppInfoRequest owner;

    AppInfoRequestIntListener(AppInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches onResponse.
        if (requestId == thisId) {
            AppInfoRequest.onResponse(owner, requestId);
        }
    }
}
