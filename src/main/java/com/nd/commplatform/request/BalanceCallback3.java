/*
 * Passes a virtual-currency balance result on to the caller's listener. On code 0 it first caches
 * the balance and the auto-login flag on the AccountManager.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceCallback3 extends NdCallbackListener {
	final AccountManager owner;
	final NdCallbackListener listener;

	BalanceCallback3(AccountManager owner, NdCallbackListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onResult(int code, Object data) {
		NdVirtualCurrencyBalance balance = (NdVirtualCurrencyBalance) data;
		switch (code) {
		case 0:
			PlatformFacade.getInstance();
			// On success the flag is read again from PlatformFacade before the listener runs, so
			// the cached state is current when the listener sees the result.
			owner.autoLoginAllowed = PlatformFacade.isAutoLoginAllowed();
			owner.balance = balance;

			if (listener != null)
				listener.onResult(0, balance);
			break;
		default:
			if (listener != null)
				listener.onResult(code, balance);
		}
	}
}
