package com.nd.commplatform.request;

import android.content.Context;

/**
 * Reads what ThirdPlatformStore keeps for a third-party platform (the user's id there, by platform
 * type).
 */
final class ThirdPlatformPrefs {

	private static final String PREFS_NAME = "nd_third_platform";

	private ThirdPlatformPrefs() {
	}

	/**
	 * The value kept under tag; null when none is kept.
	 */
	static String getValue(Context context, String tag) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(tag, null);
	}
}
