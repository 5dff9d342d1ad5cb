/*
 * Calls the owning RequestTask's handleResponse with the id when a completion event matches its
 * request id; other completions are ignored.
 */
package com.nd.commplatform.request;

final class RequestTaskIntListener implements RequestDispatcher.CompleteCallback {
    final RequestTask owner;

    RequestTaskIntListener(RequestTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        if (requestId == taskRequestId) {
            owner.handleResponse(requestId);
        }
    }
}
