package com.nd.commplatform.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the pages: sizes and times as text, Wi-Fi state, the portrait size for
 * this screen, and clearing the cached files.
 */
public final class CommonUtil {

	/** Above this many bytes a download off Wi-Fi gets a warning. */
	static final int LARGE_SIZE = 2 * 1024 * 1024;

	/** The cache folders under <external storage>/ndcommplatform. */
	static final String[] CACHE_CATEGORIES = { "portrait", "app", "achievement", "3rd_platform",
			"leaderboard", "goods", "friend" };

	/**
	 * 1536 gives "1.50KB", 3145728 gives "3.00MB"; sizes below 1 KB are given in bytes.
	 */
	public static String formatSize(int size) {
		if (size >= 1024 * 1024) {
			return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
		} else if (size >= 1024) {
			return String.format(Locale.US, "%.2fKB", size / 1024f);
		}
		return size + "B";
	}

	public static boolean isLargeSize(int size) {
		return size > LARGE_SIZE;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * The time as "yyyy-MM-dd HH:mm:ss", the form the feedback pages store and parse.
	 */
	public static String formatTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
	}

	/**
	 * The portrait size to ask for: 2 (large) on high-density screens, otherwise 1 (small).
	 */
	public static int getLoginStyle(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.densityDpi >= DisplayMetrics.DENSITY_HIGH ? 2 : 1;
	}

	/**
	 * Deletes every cached file, as the "clear cache" choice asks.
	 */
	public static void reset(Context context) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		for (String category : CACHE_CATEGORIES) {
			File[] files = CacheCleaner.getCacheDirectory(category).listFiles();
			if (files == null) {
				continue;
			}
			for (File file : files) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
	}
}
