/*
 * Runnable that clears the shared session state by setting sessionValid to false and activeToken
 * to null.
 */
package com.nd.commplatform.request;

final class SwitchResetTask24 implements Runnable {
    final GetFriendListRequest owner;

    SwitchResetTask24(GetFriendListRequest request) {
        this.owner = request;
    }

    @Override
    public final void run() {
        CommState.sessionValid = false;
        CommState.activeToken = null;
    }
}
