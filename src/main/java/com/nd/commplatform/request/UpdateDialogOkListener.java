/*
 * Confirm button of the update notice that opens the facade's update dialog, passing the version
 * info together with the facade, context and listener held by the version-check callback.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateDialogOkListener implements DialogInterface.OnClickListener {
	final NdNewAppVersionInfo info;
	final VersionCheckCallback2 owner;

	UpdateDialogOkListener(
			final VersionCheckCallback2 owner,
			final NdNewAppVersionInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int whichButton) {
		PlatformFacade2.showUpdateDialog(owner.owner, info, owner.context, owner.listener);
	}
}
