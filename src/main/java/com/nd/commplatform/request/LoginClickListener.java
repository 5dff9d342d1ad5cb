/*
 * Handles the login button of an AccountNameFrame by reading the account, code and password
 * inputs. When validateInput accepts the account and code, it lower-cases the account and
 * registers a NameLoginCallback under key 2. It then turns loading on and passes the name and code
 * to PlatformFacade.queryMessage.
 */
package com.nd.commplatform.request;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
	
	final AccountNameFrame owner;

	
	private LoginClickListener(AccountNameFrame accountNameFrame) {
		owner = accountNameFrame;
	}

	LoginClickListener(AccountNameFrame accountNameFrame, byte marker) {
		this(accountNameFrame);
	}
	
	@Override
	public final void onClick(View view) {
	 
		
		String account = owner.accountInput.getText().toString();
		String pass = owner.codeInput.getText().toString();
		String pswd = owner.passwordInput.getText().toString();
		
		if (AccountNameFrame.validateInput(owner, account, pass)) {
			// The lower-cased name is both what is sent and what is compared with
			// AccountNameFrame.lastAccount, so letter case in the input makes no difference.
			String lowerName = account.toLowerCase();
			
			if (pswd == null || pswd.length() == 0) {
				PlatformFacade.getInstance();
				PlatformFacade.getCachedToken();
			}
			
			NameLoginCallback callback = new NameLoginCallback(this, lowerName);
			owner.setLoading(false);
			owner.addCallback(2, callback);
			owner.setLoading(true);

			if ((AccountNameFrame.lastAccount != null) && AccountNameFrame.lastAccount.equals(lowerName)) {
				PlatformFacade.getInstance();
				PlatformFacade.queryMessage(lowerName, pass, owner.getContext(), callback);
			} else {
				PlatformFacade.getInstance();
				PlatformFacade.queryMessage(lowerName, pass, owner.getContext(), callback);
			}
		}
	}
}
