/*
 * Holds one download's URL, file name, size and title, and starts it by passing them with its
 * receiver field to NdDownloadService.startDownload.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.service.NdDownloadService;

public class DownloadRequest {

	private String url;

	private String fileName;

	private long fileSize;

	private DownloadReceiver receiver;

	private String title;

	/**
	 * @param fileName
	 *            文件名
	 */
	public DownloadRequest(String url, String fileName, long fileSize,
			String title) {

		this.url = url;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.title = title;
	}

	public final boolean start(Context context) {

		NdDownloadService.startDownload(context, this.fileName, this.url,
				this.fileSize, receiver, this.title);
		// Returns true once the start request is sent, not when the download ends.
		return true;
	}
}
