/*
 * Makes the owning NetworkRequest send -2 with null data whenever a change event names its request
 * id together with a nonzero error code.
 */
package com.nd.commplatform.request;

final class NetworkRequestChangeListener implements RequestDispatcher.ChangeListener {
    final NetworkRequest owner;

    NetworkRequestChangeListener(NetworkRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int reqId = owner.requestId;
        if (requestId == reqId && errorCode != 0) {
            owner.sendResult(owner.response, -2, null);
        }
    }
}
