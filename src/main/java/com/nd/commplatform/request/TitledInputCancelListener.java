package com.nd.commplatform.request;

import android.content.DialogInterface;

/**
 * Cancel of the pay-password dialog of BuyConfirmView: the dialog closes and nothing is paid.
 */
final class TitledInputCancelListener implements DialogInterface.OnClickListener {
	final BuyConfirmView owner;

	TitledInputCancelListener(BuyConfirmView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
