/*
 * Handles cancelling the low-balance dialog: it reports -18004 with the pay result to the purchase
 * listener, passing 0 as the message argument and false as the last flag.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class RetryPayCancelListener implements DialogInterface.OnCancelListener {

	RetryPayCancelListener(VirtualPayCallback parent,
			NdVirtualPayResult payResult) {
		owner = parent;
		result = payResult;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		PlatformFacade2.notifyPayResult(owner.context, owner.listener,
				-18004, result, 0, false);
	}

	final VirtualPayCallback owner;
	final NdVirtualPayResult result;
}
