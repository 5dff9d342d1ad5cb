/*
 * Error callback for a FriendListRequest. It returns early on a status of 0 or a foreign id.
 * Otherwise it calls onRequestError with the response and a built page list.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener38 implements RequestDispatcher.ErrorCallback {
    final FriendListRequest owner;

    SwitchSuccessListener38(FriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int status) {
        int id = requestId;
        if (status == 0) return;
        FriendListRequest fr = this.owner;
        if (id != fr.requestId) return;
        FriendListRequest.onRequestError(fr, fr.response, fr.buildPageList());
    }
}
