/*
 * Forwards a dispatcher completion to ActivityStatusRequest.handleResponse, but only for the id
 * that matches the owner's current requestId; completions of other requests are skipped.
 */
package com.nd.commplatform.request;

final class ActivityStatusIndexListener implements RequestDispatcher.CompleteCallback {
    ActivityStatusIndexListener(ActivityStatusRequest holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete(int id) {
        if (id == owner.requestId) {
            ActivityStatusRequest.handleResponse(owner, id);
        }
    }

    final ActivityStatusRequest owner;
}
