/*
 * Handles a request result for PhoneVerifyContent2: submitButton is re-enabled and loading ended;
 * success shows a long operationSuccess toast and starts the owner's countdown, and other codes
 * show an error toast.
 */
package com.nd.commplatform.request;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class ProfileCallback extends NdCallbackListener {
    final PhoneVerifyContent2 owner;

    ProfileCallback(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.submitButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                Toast.makeText(owner.getContext(), StringRes.operationSuccess, Toast.LENGTH_LONG).show();
                PhoneVerifyContent2.startCountdown(owner);
                return;
            default:
                ToastUtil.showError(this, owner.getContext(), ret);
        }
    }
}
