package com.nd.commplatform.request;

/**
 * Outcome of one file download of the download service, keyed by the file's URL.
 */
interface FileDownloadListener {

	/**
	 * The download failed or was stopped; its partial file is not usable.
	 */
	void onDeleted(String url);

	void onProgress(String url, long current, long total);

	/**
	 * The whole file is at path.
	 */
	void onDownloaded(String url, String path);
}
