package com.nd.commplatform.request;

/**
 * The manifest download failed; a zero code is not a failure.
 */
final class ManifestFailListener implements RequestDispatcher.ErrorCallback {
	final ManifestTask owner;

	ManifestFailListener(ManifestTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onError(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.owner.sendMessage(TaskHandler.FAILED, code);
		}
	}
}
