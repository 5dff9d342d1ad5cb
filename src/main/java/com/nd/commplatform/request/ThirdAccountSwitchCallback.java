package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

/**
 * Result of making a bound third-party account the one the user logs in with: on success the page
 * shows that platform as the current login.
 */
final class ThirdAccountSwitchCallback extends NdCallbackListener {

	final ThirdAccountBindView owner;
	final String accountType;
	final String accountName;

	ThirdAccountSwitchCallback(ThirdAccountBindView owner, String accountType, String accountName) {
		this.owner = owner;
		this.accountType = accountType;
		this.accountName = accountName;
	}

	@Override
	public final void onResult(int code, Object data) {
		owner.setLoading(false);
		if (code == 0) {
			AccountManager.getInstance().save(
					new NdThirdAccountTypeInfo(Integer.parseInt(accountType), accountName, true));
			new AccountStore(owner.getContext()).saveAccount(owner.getContext(), accountType);
			owner.renderPlatforms(owner.accountList);
		} else {
			ToastUtil.showError(this, owner.getContext(), code);
		}
	}
}
