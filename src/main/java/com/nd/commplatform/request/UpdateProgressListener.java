package com.nd.commplatform.request;

/**
 * Progress of the package download. The notification is refreshed only when the percent moves.
 */
final class UpdateProgressListener implements RequestDispatcher.ProgressCallback {
	final UpdateDownloadTask owner;

	private int lastPercent = -1;

	UpdateProgressListener(UpdateDownloadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgress(int id, long total, long current) {
		if (id != owner.result) {
			return;
		}
		owner.size = current;
		if (total > 0) {
			owner.totalSize = total;
		}
		int percent = owner.totalSize > 0 ? (int) (current * 100 / owner.totalSize) : 0;
		if (percent != lastPercent) {
			lastPercent = percent;
			owner.sendMessage(DownloadHandler.PROGRESS, percent);
		}
	}
}
