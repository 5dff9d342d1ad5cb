/*
 * Error callback for a StrangerListRequest. It exits first on a status of 0, then on an id that
 * differs from the owner's requestId. Only after both checks does it build a page list and call
 * onRequestError with the owner's response.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdPageList;

final class SwitchSuccessListener44 implements RequestDispatcher.ErrorCallback {
    final StrangerListRequest owner;

    SwitchSuccessListener44(StrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int callbackId, int status) {
        int cId = callbackId;
        if (status == 0) {
            return;
        }
        int reqId = this.owner.requestId;
        if (cId != reqId) {
            return;
        }
        StrangerListRequest handlerRequest = this.owner;
        ResponseParser result = this.owner.response;
        NdPageList paginedList = this.owner.buildPageList();
        StrangerListRequest.onRequestError(handlerRequest, result, paginedList);
    }
}
