/*
 * Sends -2 with null data through the owning IconRequest when the dispatcher reports a nonzero
 * error against that request's id.
 */
package com.nd.commplatform.request;

final class IconRequestPairListener implements RequestDispatcher.ErrorCallback {

    final IconRequest owner;

    IconRequestPairListener(IconRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        if (errorCode != 0 && requestId == thisId)
            owner.sendResult(owner.response, -2, null);
    }
}
