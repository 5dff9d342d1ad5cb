package com.nd.commplatform.request;

/**
 * Progress of the manifest download, shown as part of the whole update. The notification is
 * refreshed only when the overall percent moves.
 */
final class ManifestProgressListener implements RequestDispatcher.ProgressCallback {
	final ManifestTask owner;

	private int lastPercent = -1;

	ManifestProgressListener(ManifestTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgress(int id, long total, long current) {
		if (id != owner.result) {
			return;
		}
		owner.owner.downloaded = current;
		int percent = owner.getTotalProgress(total > 0 ? (int) (current * 100 / total) : 0);
		if (percent != lastPercent) {
			lastPercent = percent;
			owner.owner.sendMessage(TaskHandler.PROGRESS, percent);
		}
	}
}
