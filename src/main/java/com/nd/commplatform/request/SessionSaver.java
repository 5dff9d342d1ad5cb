package com.nd.commplatform.request;

import android.content.Context;

/**
 * Keeps the account of the last login (uin, user name, nickname) on this device.
 */
public class SessionSaver {
	private static final String PREFS_NAME = "nd_session";

	public static void save(Context context) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString("Uin", CommState.sessionToken)
				.putString("UserName", CommState.userId)
				.putString("NickName", CommState.pendingMessage)
				.commit();
	}
}
