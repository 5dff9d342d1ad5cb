/*
 * Handles the result of a version check. When there is version info and the listener is still
 * active, it first shows a notice dialog if the info carries a message; both confirm and cancel on
 * that notice lead on to the facade's update dialog. Without a message it opens the update dialog
 * directly. Errors or missing info report the error code with the value 4, unless the listener is
 * absent or finished.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class VersionCheckCallback2 extends NdCallbackListener {
	final NdCallbackListener listener;
	final Context context;
	final PlatformFacade2 owner;

	VersionCheckCallback2(
			final PlatformFacade2 owner,
			final NdCallbackListener listener,
			final Context context) {
		super();
		this.owner = owner;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public final void onResult(final int errorCode, final Object value) {
		final NdNewAppVersionInfo info = (NdNewAppVersionInfo) value;
		if (errorCode == 0 && info != null) {
			if (listener != null && !listener.isFinished()) {
				if (info.getMessage() != null) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle(StringRes.update_title);
					builder.setMessage(Html.fromHtml(info.getMessage()));
					builder.setPositiveButton(StringRes.update_confirm, new UpdateDialogOkListener(this, info));
					builder.setOnCancelListener(new UpdateDialogCancelListener(this, info));
					// Outside touches cannot dismiss the notice, so leaving it goes through a path
					// that opens the update dialog.
					builder.show().setCanceledOnTouchOutside(false);
				} else {
					PlatformFacade2.showUpdateDialog(owner, info, context, listener);
				}
			}
		} else if (listener != null && !listener.isFinished()) {
			listener.onResult(errorCode, Integer.valueOf(4));
		}
	}
}
