package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;

final class ReloginAction implements LoginFlow.LoginCallback {

    ReloginAction(SessionCallback owner, int errCode) {
        this.owner = owner;
        this.code = errCode;
    }

    @Override
    public final void onRetry() {
        ToastUtil.showDefault(owner.context);
        owner.owner.startMessageService();
        ErrorCodeStore.remove(1);
        // Reports the code captured when SessionCallback succeeded, which is always 0 there.
        NdMiscCallbackListener.notifyLoginResult(owner.context, code);
    }

    final SessionCallback owner;
    final int code;
}
