/*
 * Error callback for an AppFriendListRequest. A non-zero status on the owner's requestId calls
 * onRequestError with the owner's response and the result of buildPageList.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener41 implements RequestDispatcher.ErrorCallback {
    final AppFriendListRequest owner;

    SwitchSuccessListener41(AppFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int reqId, int status) {
        if (status != 0) {
            int reqIdCheck = reqId;
            if (reqIdCheck == this.owner.requestId) {
                AppFriendListRequest.onRequestError(this.owner, this.owner.response, this.owner.buildPageList());
            }
        }
    }
}
