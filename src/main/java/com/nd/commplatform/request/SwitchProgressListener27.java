/*
 * Change listener for a GetStrangerListRequest. On a non-zero status for the owner's requestId, it
 * asks the owner for a page list through createPageList. It then passes that list to onFailure
 * along with the owner's response.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdPageList;

final class SwitchProgressListener27 implements RequestDispatcher.ChangeListener {
    final GetStrangerListRequest owner;

    SwitchProgressListener27(GetStrangerListRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int requestId, int status) {
        int id = requestId;
        int code = status;
        int ownerId = this.owner.requestId;
        if (id == ownerId && code != 0) {
            ResponseParser resp = this.owner.response;
            GetStrangerListRequest owner = this.owner;
            NdPageList pagedList = this.owner.createPageList();
            GetStrangerListRequest.onFailure(owner, resp, pagedList);
        }
    }
}
