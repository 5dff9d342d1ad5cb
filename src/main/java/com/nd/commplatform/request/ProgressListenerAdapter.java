/*
 * Forwards dispatcher callbacks for one DownloadTask to its FileDownloadListener, ignoring events
 * whose id differs from the task's result. Completion reports the URL and path; a non-zero error
 * or change code reports deletion. Progress reorders the values from total, current to current,
 * total.
 */
package com.nd.commplatform.request;

final class ProgressListenerAdapter implements
		RequestDispatcher.ErrorCallback,
		RequestDispatcher.CompleteCallback,
		RequestDispatcher.ChangeListener,
		RequestDispatcher.ProgressCallback {

	ProgressListenerAdapter(DownloadTask task) {
		owner = task;
	}

	@Override
	public final void onComplete(int id) {
	    if (id != owner.result) return;
	    if (owner.listener != null) {
	    	owner.listener.onDownloaded(owner.url, owner.path);
	    }
	    // This runs even when there is no listener.
	    DownloadTask.reportResult(owner.result);
	}

	@Override
	public final void onError(int id, int code) {
		if (code != 0 && id == owner.result) {
			if (owner.listener != null) {
				owner.listener.onDeleted(owner.url);
			}
		}
	}

	@Override
	public final void onProgress(int id, long total, long current) {
		if (id == owner.result && owner.listener != null) {
			owner.listener.onProgress(owner.url, current, total);
		}
	}

	@Override
	public final void onChange(int id, int code) {
		if (id == owner.result && code != 0 && owner.listener != null) {
			owner.listener.onDeleted(owner.url);
		}
	}

	final DownloadTask owner;
}
