package com.nd.commplatform.request;

/**
 * The patch download failed; a zero code is not a failure.
 */
final class PatchFailListener implements RequestDispatcher.ErrorCallback {
	final PatchTask owner;

	PatchFailListener(PatchTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onError(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.owner.sendMessage(TaskHandler.FAILED, code);
		}
	}
}
