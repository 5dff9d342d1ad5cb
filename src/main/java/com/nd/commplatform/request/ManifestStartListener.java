package com.nd.commplatform.request;

/**
 * A state change of the manifest download. A nonzero code means the download stopped.
 */
final class ManifestStartListener implements RequestDispatcher.ChangeListener {
	final ManifestTask owner;

	ManifestStartListener(ManifestTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onChange(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.owner.sendMessage(TaskHandler.FAILED, code);
		}
	}
}
