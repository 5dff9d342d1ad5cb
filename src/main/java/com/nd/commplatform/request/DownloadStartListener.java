package com.nd.commplatform.request;

/**
 * A state change of the package download. A nonzero code means the download stopped.
 */
final class DownloadStartListener implements RequestDispatcher.ChangeListener {
	final UpdateDownloadTask owner;

	DownloadStartListener(UpdateDownloadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onChange(int id, int code) {
		if (id == owner.result && code != 0) {
			owner.sendMessage(DownloadHandler.FAILED, code);
		}
	}
}
