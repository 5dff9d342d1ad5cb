/*
 * Completion callback for a SetFriendNoteRequest. It passes the id to onResponse only when it
 * equals the owner's requestId.
 */
package com.nd.commplatform.request;

final class SwitchFailureListener28 implements RequestDispatcher.CompleteCallback {
    final SetFriendNoteRequest owner;

    SwitchFailureListener28(SetFriendNoteRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(int cbNo) {
        int id = cbNo;
        if (id == this.owner.requestId) {
            SetFriendNoteRequest instance = this.owner;
            SetFriendNoteRequest.onResponse(instance, id);
        }
    }
}
