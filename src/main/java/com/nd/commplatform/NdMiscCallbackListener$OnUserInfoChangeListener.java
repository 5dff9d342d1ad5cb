package com.nd.commplatform;

/**
 * Called on every user info change, not once.
 */
public interface NdMiscCallbackListener$OnUserInfoChangeListener {
    void onUserInfoChanged();
}
