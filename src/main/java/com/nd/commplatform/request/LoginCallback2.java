/*
 * Handles a request result for AccountRegisterContent: sendCodeButton is re-enabled and loading
 * cleared, then success saves the account string through ChangePasswordContent.saveAccount.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class LoginCallback2 extends NdCallbackListener {
    final AccountRegisterContent owner;
    final String account;

    LoginCallback2(AccountRegisterContent owner, String str) {
        this.owner = owner;
        account = str;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.sendCodeButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                ChangePasswordContent.saveAccount(account);
                return;
            // Code -25004 gets its own requestRejected toast instead of the generic error text.
            case -25004:
                ToastUtil.show(owner.getContext(), StringRes.requestRejected);
                return;
            default:
                ToastUtil.showError(this, owner.getContext(), ret);
        }
    }
}
