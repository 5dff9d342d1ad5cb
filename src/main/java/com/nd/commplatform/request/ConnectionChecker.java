package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Network state and installed-app checks used by the ad pages.
 */
public final class ConnectionChecker {

	/**
	 * True when a network connection is up.
	 */
	public static boolean isNetworkAvailable(Context context) {
		return DeviceInfoHelper.isNetworkConnected(context);
	}

	/**
	 * True when the app an ad promotes (its target app identifier, a package name) is installed;
	 * the sync tasks store this in the ads' installed column.
	 */
	public static boolean check(Context context, String packageName) {
		if (TextUtils.isEmpty(packageName)) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
