/*
 * Handles a nickname result for QuickRegisterContent: on success the name is cached in the static
 * cachedName and copied into the user name input if that is still empty.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class NicknameCallback2 extends NdCallbackListener {
    final QuickRegisterContent owner;

    NicknameCallback2(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        String nickname = (String) info;

        owner.setLoading(false);

        if (ret == 0) {
            QuickRegisterContent.cachedName = nickname;
            // Text the user already typed is never overwritten.
            if (owner.userNameInput.getText().toString().length() == 0) {
                owner.userNameInput.setText(nickname);
            }
        }
    }
}
