/*
 * Receives file download events for a DownloadManager and keeps its task map, task objects and
 * notifier in step. Progress updates leave the task in the map. Deletion and completion remove the
 * task, report through both the task and the notifier, and then let the manager stop its service
 * if it is idle.
 */
package com.nd.commplatform.request;

import java.io.File;

final class DownloadTaskListener implements FileDownloadListener {

	DownloadTaskListener(DownloadManager owner) {
		this.owner = owner;
	}

    @Override
    public final void onDeleted(String url) {
        // The entry is removed, so a repeated event for the same url finds nothing and only
        // reaches stopServiceIfIdle.
        DownloadInfo task = owner.tasks.remove(url);
		if (task != null) {
			task.notifyFail(3);
			owner.notifier.notifyFailed(url, task.getTitle());
		}
		owner.stopServiceIfIdle();
    }

    @Override
    public final void onProgress(String url, long current, long total) {
		DownloadInfo task = owner.tasks.get(url);
		if (task != null) {
			task.notifyProgress(current, total);
			owner.notifier.notifyProgress(url, task.getTitle(), current, total);
		}
    }

	@Override
	public final void onDownloaded(String url, String filename) {
		DownloadInfo task = owner.tasks.remove(url);
		if (task != null) {
			boolean good = false;
			// The temp file is renamed into the download directory under the task's file name; a
			// missing file or a failed rename reports failure code 4.
			File tmp = new File(filename);
			String newf = DownloadManager.getDownloadDir()
				+ task.getFileName();
			if (tmp.exists()) {
				good = tmp.renameTo(new File(newf));
			}
			if (good) {
				task.notifyComplete();
				owner.notifier.notifyDownloaded(url, task.getTitle(), newf);
			} else {
				task.notifyFail(4);
				owner.notifier.notifyFailed(url, task.getTitle());
			}
		}
		owner.stopServiceIfIdle();
	}

	final DownloadManager owner;
}
