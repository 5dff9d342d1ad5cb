/*
 * Dialog button listener that dismisses the dialog it was pressed in, whichever button was
 * pressed.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	private final PayUrlHandler owner;

	DismissClickListener(PayUrlHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
