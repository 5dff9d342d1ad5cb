/*
 * Receives the path of a downloaded update. On code 0 it shows an install-or-cancel dialog naming
 * the app and reports 7; a failure code reports 8. Either way, a showing download progress dialog
 * is then cancelled. Both button listeners read this object's fields.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class UpdateDialogCallback extends NdCallbackListener {
	final Context context;
	final String appName;
	final NdCallbackListener listener;
	/**
	 * Set false here; CancelUpdateListener sends 11 instead of 9 when it is true.
	 */
	final boolean forceUpdate;
	final String dataPath;
	final String tempPath;

	UpdateDialogCallback(Context context, String appName,
			NdCallbackListener listener, String dataPath, String tempPath) {
		this.context = context;
		this.appName = appName;
		this.listener = listener;
		this.dataPath = dataPath;
		this.tempPath = tempPath;
		this.forceUpdate = false;
	}

	@Override
	public void onResult(int code, Object data) {
		String file = (String) data;
		if (code == 0) {
			try {
				// A null or blank path skips the dialog, yet the listener is still told 7.
				if (file != null && !file.trim().equals("".trim())) {
					String msg = String.format(
							context.getString(StringRes.updateMessage), appName);

					AlertDialog.Builder builder = new AlertDialog.Builder(
							this.context);
					builder.setTitle(StringRes.updateTitle)
							.setMessage(msg)
							.setPositiveButton(StringRes.installButton,
									new InstallClickListener(this, file))
							.setNegativeButton(StringRes.cancelButton,
									new CancelUpdateListener(this, file))
							.show().setCanceledOnTouchOutside(false);
				}
			} catch (Exception e) {
			}
			if (listener != null) {
				listener.onResult(0, 7);
			}
		} else {
			if (listener != null)
				listener.onResult(0, 8);
		}
		if (DownloadManager.progressDialog.isShowing()) {
			DownloadManager.progressDialog.cancel();
		}
	}
}
