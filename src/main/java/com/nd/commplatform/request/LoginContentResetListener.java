/*
 * After a login process ends, clears the content's loading state, forces it to show its own id
 * again, and then signals both a login state change and an account switch, whatever the result.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

final class LoginContentResetListener implements NdMiscCallbackListener.OnLoginProcessListener {

    final NdFrameInnerContent content;

    LoginContentResetListener(NdFrameInnerContent content) {
        this.content = content;
    }

    @Override
    public final void onLoginProcessFinished(int result) {
    	this.content.setLoading(false);
    	this.content.showForced(this.content.getId());

        EventDispatcher.notifyLoginStateChanged();
        NdMiscCallbackListener.notifySwitchAccount();
    }
}
