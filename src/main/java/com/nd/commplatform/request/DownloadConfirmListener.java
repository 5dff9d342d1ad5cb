/*
 * Positive-button handler for the download dialog built by GameWebViewClient. It holds the decoded
 * url, name, package and app id captured when the dialog was built, and passes them to
 * WebViewHelper.startDownload on click.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final GameWebViewClient owner;
	final String url;
	final String name;
	final String packageName;
	final int appId;

	DownloadConfirmListener(GameWebViewClient owner_, String url2, String name2, String pkName, int appId) {
		this.owner = owner_;
		this.url = url2;
		this.name = name2;
		this.packageName = pkName;
		this.appId = appId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		WebViewHelper.startDownload(this.owner.host, this.url, this.name, this.packageName, this.appId);
	}
}
