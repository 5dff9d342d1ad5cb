/*
 * Holds one download's details, read back from the extras that DownloadManager.startDownload packs
 * under the same keys. It reports the download's state to the caller's ResultReceiver. The notify
 * methods send code 1 for start, 2 for progress, 3 for complete and 4 for fail, which
 * DownloadReceiver maps onto its callback. With no receiver, every notify method does nothing.
 */
package com.nd.commplatform.request;

import android.os.Bundle;
import android.os.ResultReceiver;

public class DownloadInfo {

	private ResultReceiver receiver;

	private long fileSize;

	private String title;

	private String fileName;

	private String tempFileName;

	/**
	 * Holds the value DownloadTask.start returned, which DownloadManager later passes to
	 * DownloadTask.reportResult when the task is cancelled.
	 */
	private int progress = 0;

	public DownloadInfo(Bundle data) {

		this.title = data.getString("title");
		this.fileName = data.getString("filename");
		// Partial data goes to a sibling name, e.g. game.apk becomes game.apk.download, so a
		// finished file is told apart by its name.
		this.tempFileName = this.fileName + ".download";
		this.fileSize = data.getLong("filesize");
		this.receiver = (ResultReceiver) data.getParcelable("receiver");
	}

	public final String getTitle() {

		return title;
	}

	public final void setProgress(int progress) {

		this.progress = progress;
	}

	public final void notifyProgress(long downloadSize, long fileSize) {

		if (receiver != null) {
			Bundle data = new Bundle();
			data.putLong("DownloadSize", downloadSize);
			data.putLong("FileSize", fileSize);
			receiver.send(2, data);
		}
	}

	public final String getFileName() {

		return fileName;
	}

	public final void notifyFail(int reason) {

		if (receiver != null) {
			Bundle data = new Bundle();
			data.putInt("Reason", reason);
			receiver.send(4, data);
		}
	}

	public final String getTempFileName() {

		return tempFileName;
	}

	public final long getFileSize() {

		return fileSize;
	}

	public final int getProgress() {

		return this.progress;
	}

	public final void notifyStart() {
		if (receiver != null)
			receiver.send(1, null);
	}
	
	public final void notifyComplete() {
		if (receiver != null)
			receiver.send(3, null);
	}
}
