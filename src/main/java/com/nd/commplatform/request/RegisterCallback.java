/*
 * Handles the registration result for QuickRegisterContent. Success clears the cached name,
 * records ret under 1 and 3 in ErrorCodeStore and runs LoginFlow.ensureLoginFrom, whose completion
 * calls EventDispatcher.closeAll; failure toasts the error and re-enables the register button.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class RegisterCallback extends NdCallbackListener {
    final QuickRegisterContent owner;

    RegisterCallback(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        owner.removeCallback(2);
        owner.setLoading(false);

        if (ret == 0) {
            QuickRegisterContent.cachedName = null;
            ErrorCodeStore.record(1, ret);
            ErrorCodeStore.record(3, ret);
            LoginFlow.ensureLoginFrom(owner, new RegisterDoneListener(this));
        } else {
            // this callback was finished by removeCallback above, so the toast is not tied to it
            ToastUtil.showError(null, owner.getContext(), ret);
            // Re-enabling the button lets the user submit again after a failed attempt.
            owner.findViewById(IdRes.registerButton).setEnabled(true);
        }
    }
}
