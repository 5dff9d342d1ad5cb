/*
 * Dialog button listener held with a ResetFrame; a click on its button runs no code.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class NoopDialogListener implements DialogInterface.OnClickListener {

	final ResetFrame owner;

	NoopDialogListener(ResetFrame frame) {
		owner = frame;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
	}
}
