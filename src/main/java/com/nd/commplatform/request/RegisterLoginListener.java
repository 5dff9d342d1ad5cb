package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * After a successful register, logs the new account in with its name and password; the listener
 * gets the result of the login, or the register's failure.
 */
final class RegisterLoginListener extends NdCallbackListener {

	private final String userName;
	private final String password;
	private final Context context;
	private final NdCallbackListener listener;

	RegisterLoginListener(String userName, String password, Context context, NdCallbackListener listener) {
		this.userName = userName;
		this.password = password;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void onResult(int code, Object data) {
		if (listener == null || listener.isFinished()) {
			return;
		}
		if (code == 0) {
			PlatformFacade.queryMessage(userName, password, context, listener);
		} else {
			listener.setValue(getValue());
			listener.onResult(code, data);
		}
	}
}
