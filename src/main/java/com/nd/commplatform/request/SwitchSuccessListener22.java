/*
 * Error callback for a GetFriendListRequest. A non-zero error code is checked against the owner's
 * requestId, and on a match onFailure receives the owner's response.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener22 implements RequestDispatcher.ErrorCallback {
    final GetFriendListRequest owner;

    SwitchSuccessListener22(GetFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int cbNo, int errCode) {
        if (errCode != 0) {
            int reqId = cbNo;
            int expId = this.owner.requestId;
            if (reqId == expId) {
                GetFriendListRequest.onFailure(this.owner, this.owner.response);
            }
        }
    }
}
