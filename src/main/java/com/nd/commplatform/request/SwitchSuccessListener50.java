/*
 * Error callback for a StrangerSearchRequest. A non-zero status is acted on only for the owner's
 * requestId. It then builds a page list with createPageList and passes it with the owner's
 * response to handleResult.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdPageList;

final class SwitchSuccessListener50 implements RequestDispatcher.ErrorCallback {
    final StrangerSearchRequest owner;

    SwitchSuccessListener50(StrangerSearchRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int status) {
        int reqId = requestId;
        int st = status;
        if (st != 0) {
            int curId = this.owner.requestId;
            if (reqId == curId) {
                StrangerSearchRequest req = this.owner;
                ResponseParser parser = this.owner.response;
                NdPageList pageList = this.owner.createPageList();
                StrangerSearchRequest.handleResult(req, parser, pageList);
            }
        }
    }
}
