package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class NameLoginCallback extends NdCallbackListener {

	final LoginClickListener owner;

	final String account;


	NameLoginCallback(LoginClickListener loginClickListener, String str) {
		owner = loginClickListener;
		account = str;
	}

	@Override
	public final void onResult(int resultCode, Object data) {
		// Loading is cleared before any outcome is handled.
		owner.owner.setLoading(false);
		if (resultCode == 0) {
			// Success clears lastAccount and saves the third-party account under the platform id.
			// It then records codes 1 and 3 and signals completion. parseInt throws if the
			// platform id is not numeric.
			AccountNameFrame.lastAccount = null;
			NdThirdAccountTypeInfo accountTypeInfo = new NdThirdAccountTypeInfo(
					Integer.parseInt(owner.owner.platformInfo.getId()), account,
					true);
			AccountManager.getInstance().save(accountTypeInfo);
			(new AccountStore(owner.owner.getContext())).saveAccount(owner.owner.getContext(),
					owner.owner.platformInfo.getId());
			ErrorCodeStore.record(1, resultCode);
			ErrorCodeStore.record(3, resultCode);
			EventDispatcher.closeAll();
		} else if (-19043 == resultCode) {
			if (owner.owner.platformInfo != null) {
				ToastUtil.show(owner.owner.getContext(), owner.owner
						.getContext().getString(
								StringRes.bindFailedFormat,
								new Object[] {
										owner.owner.accountInput.getText()
												.toString(),
										owner.owner.platformInfo.getName() }));
			} else {
				ToastUtil.showError(this, owner.owner.getContext(), resultCode);
			}
		} else {
			ToastUtil.showError(this, owner.owner.getContext(), resultCode);
		}
	}
}
