package com.nd.commplatform.request;

import android.content.Context;

/**
 * Per-user yes/no marks kept on this device.
 */
public class UserFlags {
	private static final String PREFS_NAME = "nd_user_flags";

	public static void set(Context context, String userName, boolean value) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(userName, value).commit();
	}

	public static void clear(Context context) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
