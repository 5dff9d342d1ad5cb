/*
 * Session callback for PhoneVerifyContent2 that ends loading, then reveals hintText2 filled by the
 * verifyHint string with the user's nickname and the LoginFlow account name.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ProfileLoadListener implements SessionCallback {
    final PhoneVerifyContent2 owner;

    ProfileLoadListener(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        owner.setLoading(false);

        owner.hintText2.setVisibility(View.VISIBLE);
        owner.hintText2.setText(owner.getContext().getString(StringRes.verifyHint,
                new Object[] { PlatformFacade.getUserNickname(), LoginFlow.getAccountName() }));
    }
}
