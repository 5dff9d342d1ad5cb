/*
 * Change listener for a StrangerSearchRequest. On a non-zero status for the owner's requestId, it
 * builds a page list with createPageList. It passes that list and the owner's response to
 * handleResult.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdPageList;

final class SwitchProgressListener51 implements RequestDispatcher.ChangeListener {
    final StrangerSearchRequest owner;

    SwitchProgressListener51(StrangerSearchRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int cb, int status) {
        if (cb == this.owner.requestId) {
            if (status != 0) {
                StrangerSearchRequest owner = this.owner;
                ResponseParser resp = this.owner.response;
                NdPageList list = this.owner.createPageList();
                StrangerSearchRequest.handleResult(owner, resp, list);
            }
        }
    }
}
