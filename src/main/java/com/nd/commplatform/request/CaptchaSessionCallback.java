/*
 * Second stage of CaptchaCallback's success path: once the session is ensured it ends loading,
 * resets LoginFlow's login state, toasts verifySuccess and dispatches a null DataBundle.
 */
package com.nd.commplatform.request;

final class CaptchaSessionCallback implements SessionCallback {
    final CaptchaCallback parent;

    CaptchaSessionCallback(CaptchaCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        parent.owner.setLoading(false);

        parent.owner.getContext();
        LoginFlow.resetLoginState();

        ToastUtil.show(parent.owner.getContext(), StringRes.verifySuccess);

        EventDispatcher.dispatch((DataBundle) null);
    }
}
