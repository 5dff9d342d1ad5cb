package com.nd.commplatform.request;

/**
 * The manifest is in: the patch download follows.
 */
final class ManifestFinishListener implements RequestDispatcher.CompleteCallback {
	final ManifestTask owner;

	ManifestFinishListener(ManifestTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(int id) {
		if (id == owner.result) {
			owner.owner.startPatchDownload(owner.result, owner.taskQueue);
		}
	}
}
