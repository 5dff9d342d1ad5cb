/*
 * Handles the recharge button of the low-balance dialog. It stores the pay listener and -24003,
 * then either opens recharge with a non-negative code and dispatches 1121, or dispatches 1121
 * through the owner's context.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class RechargeClickListener implements DialogInterface.OnClickListener {

	RechargeClickListener(VirtualPayCallback parent) {
		owner = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ErrorCodeStore.record(owner.listener);
		ErrorCodeStore.record(2, -24003);
		if (owner.code >= 0) {
			ConnectionUtil.openRecharge(owner.code, null);

			// The pay-after-recharge flag is dropped from the current intent when one exists.
			if (EventDispatcher.getCurrentIntent() != null) {
				EventDispatcher.getCurrentIntent()
						.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
			}
			EventDispatcher.dispatch(1121, null);
		} else {
			EventDispatcher.dispatch(owner.context, -1,
				1121, null);
		}
	}

	final VirtualPayCallback owner;
}
