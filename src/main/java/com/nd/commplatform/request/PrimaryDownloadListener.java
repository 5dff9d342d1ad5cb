package com.nd.commplatform.request;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the pay page is handed to whatever app views the URL; the WebView itself
 * downloads nothing.
 */
final class PrimaryDownloadListener implements DownloadListener {
	final WebPayView owner;

	PrimaryDownloadListener(WebPayView owner) {
		this.owner = owner;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			owner.getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no app views this link
		}
	}
}
