/*
 * Button handler that only cancels the dialog, which also fires any cancel listener attached to
 * it.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnClickListener {

	final AccountBindContent owner;

	DialogCancelListener2(final AccountBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}
}
