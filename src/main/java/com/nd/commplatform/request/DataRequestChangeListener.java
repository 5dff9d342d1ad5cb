/*
 * Sends the owning DataRequest a -2 result with null data when a change event names its request id
 * and carries a nonzero error.
 */
package com.nd.commplatform.request;

final class DataRequestChangeListener implements RequestDispatcher.ChangeListener {
    final DataRequest owner;

    DataRequestChangeListener(DataRequest owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int mRequestId = owner.requestId;
        if (requestId == mRequestId && errorCode != 0) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
