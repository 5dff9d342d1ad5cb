package com.nd.commplatform.request;

final class CommandRequestPairListener implements RequestDispatcher.ErrorCallback {

    final CommandRequest owner;

    CommandRequestPairListener(CommandRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // Ignores a zero errorCode or another request's id; otherwise the owner reports -2 with
        // null data.
        if (errorCode != 0 && requestId == thisId)
            owner.sendResult(owner.response, -2, null);
    }
}
