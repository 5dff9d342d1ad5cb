/*
 * Handles the result of a password change for ChangePasswordContent. The submit button is
 * re-enabled and loading ended; success toasts passwordChanged, turns on offline mode through
 * PlatformFacade and dispatches a null DataBundle.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class PasswordCallback extends NdCallbackListener {
    final ChangePasswordContent owner;

    PasswordCallback(ChangePasswordContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        String msg = (String) info;

        owner.submitButton.setEnabled(true);
        owner.setLoading(false);

        switch (ret) {
            case 0:
                ToastUtil.show(owner.getContext(), StringRes.passwordChanged);
                PlatformFacade.setOfflineEnabled(true);
                EventDispatcher.dispatch((DataBundle) null);
                return;
            default:
                // On failure info is read as a message string; when it is null the generic error
                // toast for ret is shown instead.
                if (msg != null) {
                    ToastUtil.show(owner.getContext(), msg);
                } else {
                    ToastUtil.showError(this, owner.getContext(), ret);
                }
        }
    }
}
