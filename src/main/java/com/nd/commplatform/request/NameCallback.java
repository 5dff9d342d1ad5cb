/*
 * Receives an account name for an AccountNameFrame and always ends loading first. On code 0 the
 * name becomes AccountNameFrame.lastAccount and fills the account box only if the box is empty;
 * any other code shows an error toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class NameCallback extends NdCallbackListener {
	
	final AccountNameFrame view;
	
	NameCallback(AccountNameFrame accountNameFrame) {
		view = accountNameFrame;
	}
	
	@Override
	public final void onResult(int resultCode, Object data) {
		String account = (String)data;
		view.setLoading(false);
		
		if (resultCode == 0) {
			AccountNameFrame.lastAccount = account;
			
			if (view.accountInput.getText().toString().length() == 0) {
				view.accountInput.setText(account);
			}
		} else {
			ToastUtil.showError(this, view.getContext(), resultCode);
		}
	}
}
