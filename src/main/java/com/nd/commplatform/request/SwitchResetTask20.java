/*
 * Runnable that marks the shared CommState session invalid and drops its active token when run.
 */
package com.nd.commplatform.request;

final class SwitchResetTask20 implements Runnable {
    final GetUserInfoRequest owner;

    SwitchResetTask20(GetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void run() {
        CommState.sessionValid = false;
        CommState.activeToken = null;
    }
}
