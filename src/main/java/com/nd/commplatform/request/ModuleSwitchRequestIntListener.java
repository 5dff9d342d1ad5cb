package com.nd.commplatform.request;

final class ModuleSwitchRequestIntListener implements RequestDispatcher.CompleteCallback {

    final ModuleSwitchRequest owner;

    ModuleSwitchRequestIntListener(ModuleSwitchRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int taskRequestId = owner.requestId;
        // Events for other request ids are ignored, so only this owner's id reaches handleComplete.
        if (requestId == taskRequestId) {
            ModuleSwitchRequest.handleComplete(owner, requestId);
        }
    }
}
