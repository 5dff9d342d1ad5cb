/*
 * Handles the negative button of the download dialog; its click does no work, so pressing it only
 * closes the dialog.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final GameWebViewClient owner;

	CancelDialogListener(GameWebViewClient owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
