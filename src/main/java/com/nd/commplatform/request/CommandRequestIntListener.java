package com.nd.commplatform.request;

final class CommandRequestIntListener implements RequestDispatcher.CompleteCallback {
    final CommandRequest owner;

    CommandRequestIntListener(CommandRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(int requestId) {
        int thisId = owner.requestId;
        // Events for other request ids are ignored; only this owner's id reaches onResponse.
        if (requestId == thisId) {
            CommandRequest.onResponse(owner, requestId);
        }
    }
}
