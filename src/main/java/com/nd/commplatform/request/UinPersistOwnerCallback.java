package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class UinPersistOwnerCallback extends NdCallbackListener {
    final UinPersistRequest owner;

    UinPersistOwnerCallback(UinPersistRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int errorCode, Object obj) {
        // The code and object are ignored; success and failure alike refresh the owner.
        UinPersistRequest.saveUin(owner);
    }
}
