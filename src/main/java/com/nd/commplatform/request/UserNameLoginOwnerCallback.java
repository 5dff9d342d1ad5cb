package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class UserNameLoginOwnerCallback extends NdCallbackListener {
    final UserNameLoginRequest owner;

    UserNameLoginOwnerCallback(UserNameLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int errorCode, Object obj) {
        // The code and object are ignored; success and failure alike refresh the owner.
        owner.saveUin();
    }
}
