/*
 * Applies a virtual-currency balance query result to its BalanceFrame. It always ends the loading
 * state first, then picks one of three outcomes: error, missing balance or success.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceCallback extends NdCallbackListener {

	final BalanceFrame owner;


	BalanceCallback(BalanceFrame frame) {
		owner = frame;
	}

	@Override
	public final void onResult(int resultCode, Object data) {
		NdVirtualCurrencyBalance ndVirtualCurrencyBalance = (NdVirtualCurrencyBalance)data;
		owner.setLoading(false);

		if (resultCode != 0) {
			BalanceFrame.clearBalanceView(owner);
			ToastUtil.showError(this, owner.getContext(), resultCode);
		} else if (ndVirtualCurrencyBalance == null) {
			BalanceFrame.clearBalanceView(owner);
		} else {
			owner.balance = ndVirtualCurrencyBalance;
			BalanceFrame.showBalance(owner);
			BalanceFrame.refreshBalanceText(owner);
		}
	}
}
