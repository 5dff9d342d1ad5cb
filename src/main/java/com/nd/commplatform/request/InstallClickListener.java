/*
 * Install button of the update dialog. It opens the downloaded package file with a VIEW intent of
 * the Android package MIME type, and reports code 10 to the owner's listener if starting the
 * activity throws.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class InstallClickListener implements DialogInterface.OnClickListener {
	final UpdateDialogCallback owner;
	final String apkPath;

	InstallClickListener(UpdateDialogCallback owner, String apkPath) {
		this.owner = owner;
		this.apkPath = apkPath;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Uri uri = Uri.fromFile(new File(apkPath));
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setFlags(268435456);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");

			owner.context.startActivity(intent);
		} catch (Exception e) {
			owner.listener.onResult(0, 10);
		}
	}
}
