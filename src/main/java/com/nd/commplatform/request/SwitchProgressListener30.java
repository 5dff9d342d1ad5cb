/*
 * Change listener for a SetFriendNoteRequest. It exits when the id differs from the owner's
 * requestId or the code is 0; otherwise it calls onFailure with the owner's response.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener30 implements RequestDispatcher.ChangeListener {
    final SetFriendNoteRequest owner;

    SwitchProgressListener30(SetFriendNoteRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int requestId, int changeCode) {
        int id = requestId;
        int code = changeCode;
        if (id != this.owner.requestId || code == 0) {
            return;
        }
        SetFriendNoteRequest owner = this.owner;
        ResponseParser response = this.owner.response;
        SetFriendNoteRequest.onFailure(owner, response);
    }
}
