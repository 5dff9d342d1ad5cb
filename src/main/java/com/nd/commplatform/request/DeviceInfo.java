package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Facts about the device and the host app that requests send along.
 */
public final class DeviceInfo {

	private static String osVersion;
	private static String phoneType;

	/**
	 * Reads the system version and the model once; the getters read them on demand otherwise.
	 */
	public static void loadDeviceInfo() {
		osVersion = Build.VERSION.RELEASE;
		phoneType = Build.MODEL;
	}

	public static String getOsVersion() {
		if (osVersion == null) {
			loadDeviceInfo();
		}
		return osVersion;
	}

	public static String getPhoneType() {
		if (phoneType == null) {
			loadDeviceInfo();
		}
		return phoneType;
	}

	/**
	 * The hidden key names are passed to the server as written: the string comes back unchanged.
	 */
	public static String decode(String value) {
		return value;
	}

	public static String getDeviceId(Context context) {
		return NetworkUtil.getDeviceId2(context);
	}

	public static boolean isSimCardReady(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/**
	 * The host app's version code, 0 when the package cannot be read.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Null when the text does not match the pattern.
	 */
	public static Date parseDate(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}
}
