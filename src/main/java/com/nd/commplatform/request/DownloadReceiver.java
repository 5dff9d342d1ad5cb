/*
 * Turns the result codes that DownloadInfo sends into DownloadCallback calls: 1 is start, 2
 * progress, 3 complete and 4 fail. Each call runs through the Handler given to the constructor,
 * and any other code is ignored.
 */
package com.nd.commplatform.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class DownloadReceiver extends ResultReceiver {

	private DownloadCallback listener;

	final DownloadRequest owner;

	public DownloadReceiver(DownloadRequest request, Handler handler,
			DownloadCallback callback) {

		super(handler);
		this.owner = request;
		this.listener = callback;
	}

	@Override
	protected final void onReceiveResult(int resultCode, Bundle resultData) {

		switch (resultCode) {
			case 1:
				listener.onStart();
				break;
			case 2:
				long downloadedSize = resultData.getLong("DownloadSize");
				long fileSize = resultData.getLong("FileSize");
				listener.onProgress();
				break;
			case 3:
				listener.onComplete();
				break;
			case 4:
				int reason = resultData.getInt("Reason");
				listener.onFail();
				break;
		}

	}
}
