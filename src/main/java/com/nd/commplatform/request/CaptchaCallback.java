/*
 * Handles a request result for PhoneVerifyContent2. sendCodeButton is re-enabled and loading
 * cleared; on success LoginFlow's session flag is cleared and ensureSession runs with a
 * CaptchaSessionCallback, while other codes become an error toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class CaptchaCallback extends NdCallbackListener {
    final PhoneVerifyContent2 owner;

    CaptchaCallback(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.sendCodeButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                // Loading is switched back on right after being cleared, so it stays visible until
                // CaptchaSessionCallback ends it.
                owner.setLoading(true);
                LoginFlow.clearSessionFlag();
                LoginFlow.ensureSession(owner.getContext(), new CaptchaSessionCallback(this));
                return;
            default:
                ToastUtil.showError(this, owner.getContext(), ret);
        }
    }
}
