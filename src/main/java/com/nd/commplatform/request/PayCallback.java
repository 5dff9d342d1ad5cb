/*
 * Finishes a virtual-currency purchase started from an IconPanel. It hides the progress view and
 * refreshes the pay state whatever the outcome, and code -24003 opens the recharge screen.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.entry.NdVirtualPayResult;

final class PayCallback extends NdCallbackListener {
	
	final IconPanel owner;
	
	
	PayCallback(IconPanel panel) {
		owner = panel;
	}
	
	
	@Override
	public final void onResult(int resultCode, Object data) {
		NdVirtualCurrencyBalance balance = null;
		
		NdVirtualPayResult ndVirtualPayResult =(NdVirtualPayResult)data;
		owner.progressView.setVisibility(View.GONE);
		IconPanel.refreshPayState(owner);
		if ((resultCode != 0) || (ndVirtualPayResult == null)) {
			
			if (resultCode == -24003) {
				AccountManager.getInstance().showRecharge(owner.getContext(), null);
			}
		} else {
			
			if (ndVirtualPayResult.getResultCode() == 0) {
				
				balance = AccountManager.getInstance().getBalance();
				
				// Only a custom-currency balance is reduced locally, by price times quantity. With
				// a price of 5 and a quantity of 3, a balance of 20 becomes 5.
				if ((balance != null)
						&& (balance.getCurrency().getType() == NdVirtualCurrencyType.CUSTOM)) {
					(balance).setBalance(balance.getBalance() - (owner.item.getPrice() * owner.quantity));
				}
			}
		}
	}
}
