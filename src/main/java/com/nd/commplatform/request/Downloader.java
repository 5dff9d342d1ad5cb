package com.nd.commplatform.request;

import android.app.Dialog;

/**
 * Shows one DownloadTask in a progress dialog: the task's events go to the dialog's
 * DownloadObserver, and cancelling the dialog stops the task.
 */
public class Downloader implements FileDownloadListener, CancelListener {

	/**
	 * Told how one download goes: its progress in bytes, a failure code (-1 when the connection
	 * failed), and its end with the id of the app it fetched (-1 when none).
	 */
	public interface DownloadObserver {
		void onError(int code);

		void onProgress(long current, long total);

		void onFinished(int result);
	}

	private final DownloadTask task;
	private final Dialog dialog;
	private final DownloadObserver observer;

	Downloader(DownloadTask task, Dialog dialog, DownloadObserver observer) {
		this.task = task;
		this.dialog = dialog;
		this.observer = observer;
	}

	public final void onDeleted(String url) {
		observer.onError(-1);
	}

	public final void onProgress(String url, long current, long total) {
		observer.onProgress(current, total);
	}

	public final void onDownloaded(String url, String path) {
		dialog.dismiss();
		observer.onFinished(-1);
	}

	public final void onCancel() {
		task.stop(task.result);
	}
}
