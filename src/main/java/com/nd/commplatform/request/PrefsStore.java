package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings (tool bar place, ad page flags, ad configuration versions). init binds
 * the store to a context; every other call reads or writes through the last bound one.
 */
public final class PrefsStore {

	static final String PREFS_NAME = "gamecentersdk";

	private static SharedPreferences prefs;

	public static void init(Context context) {
		if (context != null) {
			prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs == null ? defValue : prefs.getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		if (prefs != null) {
			prefs.edit().putBoolean(key, value).commit();
		}
	}

	public static int getInt(String key, int defValue) {
		return prefs == null ? defValue : prefs.getInt(key, defValue);
	}

	public static void putInt(String key, int value) {
		if (prefs != null) {
			prefs.edit().putInt(key, value).commit();
		}
	}

	public static String getString(String key, String defValue) {
		return prefs == null ? defValue : prefs.getString(key, defValue);
	}

	/**
	 * A null value removes the key.
	 */
	public static void putString(String key, String value) {
		if (prefs != null) {
			if (value == null) {
				prefs.edit().remove(key).commit();
			} else {
				prefs.edit().putString(key, value).commit();
			}
		}
	}
}
