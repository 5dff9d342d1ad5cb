/*
 * When the notice dialog is cancelled, still goes on to the facade's update dialog with the same
 * version info, context and listener that the confirm button uses.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
	final NdNewAppVersionInfo info;
	final VersionCheckCallback2 owner;

	UpdateDialogCancelListener(
			final VersionCheckCallback2 owner,
			final NdNewAppVersionInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		PlatformFacade2.showUpdateDialog(owner.owner, info, owner.context, owner.listener);
	}
}
