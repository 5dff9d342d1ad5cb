package com.nd.commplatform.request;

/**
 * The patch is in: the new package can be built.
 */
final class PatchFinishListener implements RequestDispatcher.CompleteCallback {
	final PatchTask owner;

	PatchFinishListener(PatchTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(int id) {
		if (id == owner.result) {
			owner.owner.sendMessage(TaskHandler.FINISHED, 100);
		}
	}
}
