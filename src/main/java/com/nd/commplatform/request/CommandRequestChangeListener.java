package com.nd.commplatform.request;

final class CommandRequestChangeListener implements RequestDispatcher.ChangeListener {
    final CommandRequest owner;

    CommandRequestChangeListener(CommandRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(int requestId, int errorCode) {
        int thisId = owner.requestId;
        // Reports -2 with null data only when the id matches and errorCode is nonzero.
        if (requestId == thisId && errorCode != 0)
            owner.sendResult(owner.response, -2, null);
    }
}
