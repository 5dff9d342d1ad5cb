package com.nd.commplatform.request;

import java.util.Locale;

/**
 * Sizes as shown in the download notifications: bytes, KB or MB with one decimal.
 */
public final class FileSizeUtil {

	private FileSizeUtil() {
	}

	/**
	 * For example 512 gives "512B", 2048 gives "2.0KB" and 3145728 gives "3.0MB".
	 */
	public static String formatSize(long size) {
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.1fKB", size / 1024.0);
		}
		return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024.0));
	}
}
