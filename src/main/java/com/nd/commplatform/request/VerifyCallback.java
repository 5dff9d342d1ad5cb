/*
 * Handles a request result for PhoneBindContent: getCodeButton is re-enabled and loading ended;
 * success shows a long operationSuccess toast and starts the owner's countdown, and other codes
 * show an error toast for ret.
 */
package com.nd.commplatform.request;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class VerifyCallback extends NdCallbackListener {
    final PhoneBindContent owner;

    VerifyCallback(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.getCodeButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                Toast.makeText(owner.getContext(), StringRes.operationSuccess, Toast.LENGTH_LONG).show();
                PhoneBindContent.startCountdown(owner);
                return;
            default:
                ToastUtil.showError(this, owner.getContext(), ret);
        }
    }
}
