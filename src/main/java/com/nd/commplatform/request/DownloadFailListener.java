package com.nd.commplatform.request;

/**
 * The package download failed; a zero code is not a failure.
 */
final class DownloadFailListener implements RequestDispatcher.ErrorCallback {
	final UpdateDownloadTask owner;

	DownloadFailListener(UpdateDownloadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onError(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.sendMessage(DownloadHandler.FAILED, code);
		}
	}
}
