/*
 * Stores whatever user info arrives on the AccountManager, even on a non-zero code, then passes
 * the code and the info to the listener.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback3 extends NdCallbackListener {
	final AccountManager owner;
	final NdCallbackListener listener;

	UserInfoCallback3(AccountManager owner, NdCallbackListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onResult(int code, Object data) {
		NdUserInfo ui = (NdUserInfo) data;
		owner.userInfo = ui;
		if (listener != null)
			listener.onResult(code, ui);
	}
}
