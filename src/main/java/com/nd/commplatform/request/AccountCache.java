package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Accounts used on this device: each logged-in name with its auto-login sign (empty when it is not
 * remembered), and the account names the server lists for this device.
 */
public class AccountCache {
	private static final String PREFS_NAME = "nd_account_cache";

	/**
	 * Names from the last account list reply (AccountListRequest).
	 */
	static ArrayList serverAccounts = new ArrayList();

	public static void save(Context context, String userName, String sign) {
		if (userName == null) {
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		prefs.edit().putString(userName, sign == null ? "" : sign).commit();
	}

	public static void save(ArrayList accounts) {
		serverAccounts = accounts == null ? new ArrayList() : new ArrayList(accounts);
	}
}
