/*
 * Completes a successful automatic login: shows the default toast, starts the message service
 * through the owning facade, removes entry 1 from the error-code store, and then reports the
 * captured code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;

final class ReloginAction implements LoginCallback {

    ReloginAction(AutoLoginCallback owner, int errCode) {
        this.owner = owner;
        this.code = errCode;
    }

    @Override
    public final void onComplete() {
        ToastUtil.showDefault(owner.context);
        owner.owner.startMessageService();
        ErrorCodeStore.remove(1);
        // Reports the code captured when AutoLoginCallback succeeded, which is always 0 there.
        NdMiscCallbackListener.notifyLoginResult(owner.context, code);
    }

    final AutoLoginCallback owner;
    final int code;
}
