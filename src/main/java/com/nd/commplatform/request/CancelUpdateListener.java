/*
 * Handles the cancel button of the update dialog. It may delete the downloaded package, then
 * reports to the dialog's listener.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import java.io.File;

final class CancelUpdateListener implements DialogInterface.OnClickListener {
	final UpdateDialogCallback owner;
	final String apkPath;

	CancelUpdateListener(UpdateDialogCallback owner, String apkPath) {
		this.owner = owner;
		this.apkPath = apkPath;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The file is deleted only when the owner has neither a dataPath nor a tempPath.
		if ((owner.dataPath == null) && (owner.tempPath == null)) {
			File path = new File(apkPath);
			if (path.exists()) {
				path.delete();
			}
		}
		// Code 11 is sent for a forced update and 9 otherwise.
		if (owner.listener != null)
			if (owner.forceUpdate)
				owner.listener.onResult(0, 11);
			else
				owner.listener.onResult(0, 9);
	}
}
