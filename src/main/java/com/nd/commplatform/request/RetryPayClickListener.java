/*
 * Handles the negative button of the low-balance dialog: it reports exactly the same -18004 result
 * as cancelling, so both ways out of the dialog end the same way.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class RetryPayClickListener implements DialogInterface.OnClickListener {

	RetryPayClickListener(VirtualPayCallback parent,
			NdVirtualPayResult payResult) {
		owner = parent;
		result = payResult;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PlatformFacade2.notifyPayResult(owner.context, owner.listener,
				-18004, result, 0, false);
	}

	final VirtualPayCallback owner;
	final NdVirtualPayResult result;
}
