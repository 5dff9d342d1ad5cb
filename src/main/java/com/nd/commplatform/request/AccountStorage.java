package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account remembered on this device: name, password (or auto-login sign), device id and the
 * auto-login and remember flags. Setters collect their changes until commit writes them.
 */
public class AccountStorage {
	private static final String PREFS_NAME = "nd_account";
	private static final String KEY_NAME = "UserName";
	private static final String KEY_PASSWORD = "Password";
	private static final String KEY_AUTO_LOGIN_SIGN = "AutoLoginSign";
	private static final String KEY_DEVICE_ID = "DeviceId";
	private static final String KEY_AUTO_LOGIN = "AutoLogin";
	private static final String KEY_REMEMBER = "Remember";

	/**
	 * In-memory copy of the saved name; null means it is read again from the preferences.
	 */
	static String cachedAccount;

	private static SharedPreferences.Editor pending;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static synchronized SharedPreferences.Editor edit(Context context) {
		if (pending == null) {
			pending = prefs(context).edit();
		}
		return pending;
	}

	/**
	 * Writes the changes collected since the last commit.
	 */
	public static synchronized void commit(Context context) {
		if (pending != null) {
			pending.commit();
			pending = null;
		}
	}

	public static void saveUserId(Context context, String userName) {
		cachedAccount = userName;
		edit(context).putString(KEY_NAME, userName);
	}

	public static String getSavedName(Context context) {
		if (cachedAccount == null) {
			cachedAccount = prefs(context).getString(KEY_NAME, null);
		}
		return cachedAccount;
	}

	public static void savePassword(Context context, String password) {
		edit(context).putString(KEY_PASSWORD, password);
	}

	public static String getSavedPassword(Context context) {
		return prefs(context).getString(KEY_PASSWORD, null);
	}

	public static void saveAutoLoginSign(Context context, String sign) {
		edit(context).putString(KEY_AUTO_LOGIN_SIGN, sign);
	}

	public static void saveDeviceId(Context context, String deviceId) {
		edit(context).putString(KEY_DEVICE_ID, deviceId);
	}

	public static String getSavedDeviceId(Context context) {
		return prefs(context).getString(KEY_DEVICE_ID, null);
	}

	public static void setAutoLogin(Context context, boolean autoLogin) {
		edit(context).putBoolean(KEY_AUTO_LOGIN, autoLogin);
	}

	public static boolean isAutoLogin(Context context) {
		return prefs(context).getBoolean(KEY_AUTO_LOGIN, false);
	}

	/**
	 * Whether the password is remembered.
	 */
	public static void setRemember(Context context, boolean remember) {
		edit(context).putBoolean(KEY_REMEMBER, remember);
	}

	public static boolean isSavePassword(Context context) {
		return prefs(context).getBoolean(KEY_REMEMBER, false);
	}

	/**
	 * Forgets the password, the sign and the flags, keeping the name; written at once.
	 */
	public static void clearLoginInfo(Context context) {
		SharedPreferences.Editor editor = edit(context);
		editor.remove(KEY_PASSWORD);
		editor.remove(KEY_AUTO_LOGIN_SIGN);
		editor.putBoolean(KEY_AUTO_LOGIN, false);
		editor.putBoolean(KEY_REMEMBER, false);
		commit(context);
	}
}
