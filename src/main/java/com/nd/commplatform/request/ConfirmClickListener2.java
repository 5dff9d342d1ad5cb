/*
 * Confirm button of a download prompt. It keeps the download's url, name, package name and app id
 * from when the dialog was built and hands all four to DownloadHandler2 on click.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
	final DownloadHandler2 parent;
	final String url;
	final String name;
	final String packageName;
	final int appId;

	ConfirmClickListener2(DownloadHandler2 parent, String url, String name, String packageName,
			int appId) {
		this.parent = parent;
		this.url = url;
		this.name = name;
		this.packageName = packageName;
		this.appId = appId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Starts the download of the app named when the dialog was built.
		DownloadHandler2.startDownload(parent, url, name, packageName, appId);
	}
}
