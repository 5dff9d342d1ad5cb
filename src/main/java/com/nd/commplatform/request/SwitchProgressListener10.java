/*
 * Change listener for a CheckAppVersionRequest. A non-zero state for the owner's requestId is
 * routed to handleFailure with the owner's response; a state of 0 is ignored.
 */
package com.nd.commplatform.request;

final class SwitchProgressListener10 implements RequestDispatcher.ChangeListener {
    final CheckAppVersionRequest owner;

    SwitchProgressListener10(CheckAppVersionRequest request) {
        this.owner = request;
    }

    @Override
    public final void onChange(int callbackId, int state) {
        if (callbackId == this.owner.requestId) {
            if (state != 0) {
                ResponseParser response = this.owner.response;
                CheckAppVersionRequest.handleFailure(this.owner, response);
            }
        }
    }
}
