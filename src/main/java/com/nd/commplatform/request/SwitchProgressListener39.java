/*
 * Change listener for a FriendListRequest. When the id matches and the flag is non-zero, it calls
 * onRequestError with the owner's response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener39 implements RequestDispatcher.ChangeListener {
    final FriendListRequest owner;

    SwitchProgressListener39(FriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int code1, int code2) {
        int callbackId = code1;
        int flag = code2;
        if (callbackId == this.owner.requestId && flag != 0) {
            FriendListRequest.onRequestError(this.owner, this.owner.response, this.owner.buildPageList());
        }
    }
}
