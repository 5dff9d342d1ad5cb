/*
 * Hooks DownloadReceiver calls for start, progress, completion and failure codes.
 */
package com.nd.commplatform.request;

public interface DownloadCallback {

	public void onStart();

	public void onProgress();

	public void onComplete();

	public void onFail();
}
