package com.nd.commplatform.request;

/**
 * A state change of the patch download. A nonzero code means the download stopped.
 */
final class PatchStartListener implements RequestDispatcher.ChangeListener {
	final PatchTask owner;

	PatchStartListener(PatchTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onChange(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.owner.sendMessage(TaskHandler.FAILED, code);
		}
	}
}
