/*
 * Handles a request result for AccountRegisterContent: registerButton is re-enabled and loading
 * ended; success shows a long operationSuccess toast and starts the owner's countdown, and other
 * codes show an error toast.
 */
package com.nd.commplatform.request;

import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

final class ScreenCallback extends NdCallbackListener {
    final AccountRegisterContent owner;

    ScreenCallback(AccountRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.registerButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                Toast.makeText(owner.getContext(), StringRes.operationSuccess, Toast.LENGTH_LONG).show();
                AccountRegisterContent.startCountdown(owner);
                return;
            // Code -25004 shows the requestRejected toast and does not start the countdown.
            case -25004:
                ToastUtil.show(owner.getContext(), StringRes.requestRejected);
                return;
            default:
                ToastUtil.showError(this, owner.getContext(), ret);
        }
    }
}
