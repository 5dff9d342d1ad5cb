/*
 * Completion callback for a GetStrangerListRequest. Ids from unrelated requests are dropped, and
 * only the one equal to the owner's requestId reaches onResponse.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener25 implements RequestDispatcher.CompleteCallback {
    final GetStrangerListRequest owner;

    SwitchFailureListener25(GetStrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cb) {
        int requestId = cb;
        GetStrangerListRequest sender = this.owner;
        int expected = sender.requestId;
        if (requestId == expected) {
            GetStrangerListRequest.onResponse(sender, requestId);
        }
    }
}
