/*
 * Fires a login state change notice when a login process ends with a success state, meaning result
 * 0, that differs from the state recorded at construction; otherwise it does nothing.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;

final class LoginStateListener2 implements NdMiscCallbackListener.OnLoginProcessListener {

    LoginStateListener2(boolean initialCondition) {
        this.initialCondition = initialCondition;
    }

    @Override
    public final void onLoginProcessFinished(int result) {
        boolean condition = (result == 0);
        if (initialCondition != condition) {
            EventDispatcher.notifyLoginStateChanged();
        }
    }

    private final boolean initialCondition;
}
