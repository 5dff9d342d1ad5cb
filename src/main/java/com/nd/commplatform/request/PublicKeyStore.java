package com.nd.commplatform.request;

import android.content.Context;

/**
 * Keeps the server's public key (the PubKey of a LoginDataRequest reply) that LoginDataRequest
 * encrypts the phone number with, in memory and on this device.
 */
public class PublicKeyStore {
	private static final String PREFS_NAME = "nd_public_key";
	private static String publicKey;

	public static void save(Context context, String key) {
		publicKey = key;
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("PubKey", key).commit();
	}

	/**
	 * The saved key, or null before the server has sent one.
	 */
	public static String get(Context context) {
		if (publicKey == null) {
			publicKey = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("PubKey", null);
		}
		return publicKey;
	}
}
