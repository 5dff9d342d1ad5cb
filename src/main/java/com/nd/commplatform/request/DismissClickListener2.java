/*
 * Dialog button handler that dismisses the dialog whichever button was pressed and does nothing
 * else.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DismissClickListener2 implements DialogInterface.OnClickListener {

	final BalanceFrame owner;

	DismissClickListener2(BalanceFrame frame) {
		owner = frame;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
