package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers a login made on the login pages: the account type it used (the platform's own
 * accounts or a third-party platform), and that the account logs in by itself next time.
 */
final class AccountStore {

	private static final String PREFS_NAME = "nd_login_type";
	private static final String KEY_ACCOUNT_TYPE = "AccountType";

	private final SharedPreferences prefs;

	AccountStore(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Keeps the account type of the login that just succeeded and turns on the automatic login of
	 * the saved account (the user turns it off on the account settings page).
	 */
	final void saveAccount(Context context, String accountType) {
		prefs.edit().putString(KEY_ACCOUNT_TYPE, accountType).commit();
		AccountStorage.setAutoLogin(context, true);
		AccountStorage.setRemember(context, true);
		AccountStorage.commit(context);
	}
}
