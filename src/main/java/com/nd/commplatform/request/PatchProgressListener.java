package com.nd.commplatform.request;

/**
 * Progress of the patch download, shown as part of the whole update. The notification is
 * refreshed only when the overall percent moves.
 */
final class PatchProgressListener implements RequestDispatcher.ProgressCallback {
	final PatchTask owner;

	private int lastPercent = -1;

	PatchProgressListener(PatchTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgress(int id, long total, long current) {
		if (id != owner.result) {
			return;
		}
		owner.owner.downloaded = owner.owner.updateInfo.getManifestSize() + current;
		int percent = owner.getTotalProgress(total > 0 ? (int) (current * 100 / total) : 0);
		if (percent != lastPercent) {
			lastPercent = percent;
			owner.owner.sendMessage(TaskHandler.PROGRESS, percent);
		}
	}
}
