/*
 * Change listener for a StrangerListRequest. It calls onRequestError with the owner's response and
 * a page list from buildPageList when a matching id reports a non-zero status.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener45 implements RequestDispatcher.ChangeListener {
    final StrangerListRequest owner;

    SwitchProgressListener45(StrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int status) {
        int cid = callbackId;
        int code = status;
        if (cid == this.owner.requestId && code != 0) {
            StrangerListRequest.onRequestError(this.owner, this.owner.response, this.owner.buildPageList());
        }
    }
}
