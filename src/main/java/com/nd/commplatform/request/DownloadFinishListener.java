package com.nd.commplatform.request;

/**
 * The package is fully written to owner.sdCardPath.
 */
final class DownloadFinishListener implements RequestDispatcher.CompleteCallback {
	final UpdateDownloadTask owner;

	DownloadFinishListener(UpdateDownloadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(int id) {
		if (id == owner.result) {
			owner.sendMessage(DownloadHandler.FINISHED, 100);
		}
	}
}
