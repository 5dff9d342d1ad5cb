package com.nd.commplatform.request;

import android.content.Context;

/**
 * The user id on each third-party platform, by platform type.
 */
public class ThirdPlatformStore {
	private static final String PREFS_NAME = "nd_third_platform";

	public static void save(Context context, String platformType, String platformId) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(platformType, platformId).commit();
	}
}
