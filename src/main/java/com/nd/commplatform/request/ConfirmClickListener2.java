package com.nd.commplatform.request;

import android.content.DialogInterface;

final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
	final DownloadHandler2 parent;
	final String packageName;
	final String version;
	final String signature;
	final int flags;

	ConfirmClickListener2(DownloadHandler2 parent, String packageName, String version, String signature,
			int flags) {
		this.parent = parent;
		this.packageName = packageName;
		this.version = version;
		this.signature = signature;
		this.flags = flags;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Starts the download with the package, version, signature and flags captured when the
		// dialog was built.
		DownloadHandler2.startDownload(parent, packageName, version, signature, flags);
	}
}
