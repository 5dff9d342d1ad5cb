/*
 * Login completion callback from RegisterCallback's success path that calls
 * EventDispatcher.closeAll.
 */
package com.nd.commplatform.request;

final class RegisterDoneListener implements LoginCallback {
    final RegisterCallback parent;

    RegisterDoneListener(RegisterCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        EventDispatcher.closeAll();
    }
}
