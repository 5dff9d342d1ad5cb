/*
 * When a login process ends, clears the content's loading state, announces a login state change
 * only if success differs from initialCondition, and always signals an account switch.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginContentListener implements NdMiscCallbackListener.OnLoginProcessListener {

    final NdFrameInnerContent content;
    final boolean initialCondition;

    LoginContentListener(NdFrameInnerContent content, boolean initialCondition) {
        this.content = content;
        this.initialCondition = initialCondition;
    }

    @Override
    public final void onLoginProcessFinished(int result) {
    	this.content.setLoading(false);

        // Only result 0 counts as success; with initialCondition true, any nonzero result fires
        // the change notice and 0 does not.
        boolean condition = (result == 0);
        if (initialCondition != condition) {
            EventDispatcher.notifyLoginStateChanged();
        }
        NdMiscCallbackListener.notifySwitchAccount();
    }
}
