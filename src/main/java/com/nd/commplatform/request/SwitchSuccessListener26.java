/*
 * Error callback for a GetStrangerListRequest. On a non-zero code for the owner's requestId, it
 * calls onFailure with the owner's response and a page list built through createPageList.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener26 implements RequestDispatcher.ErrorCallback {
    final GetStrangerListRequest owner;

    SwitchSuccessListener26(GetStrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int errCode) {
        if (errCode != 0) {
            int expected = this.owner.requestId;
            if (requestId == expected) {
                GetStrangerListRequest instance = this.owner;
                GetStrangerListRequest.onFailure(instance, instance.response, instance.createPageList());
            }
        }
    }
}
