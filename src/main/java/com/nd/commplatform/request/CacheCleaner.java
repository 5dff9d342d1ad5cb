package com.nd.commplatform.request;

import android.os.Environment;

import java.io.File;

/**
 * Removes stale files from one cache folder, <external storage>/ndcommplatform/<category>: files
 * older than 15 days and empty files, as FriendCache does for the friend folder.
 */
final class CacheCleaner {

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private final String category;

	CacheCleaner(String category) {
		this.category = category;
	}

	static File getCacheDirectory(String category) {
		String root = Environment.getExternalStorageDirectory().getPath();
		if (root == null || root.equals("")) {
			root = "/sdcard";
		}
		return new File(root + File.separator + "ndcommplatform" + File.separator + category);
	}

	final void clean() {
		File[] files = getCacheDirectory(category).listFiles();
		if (files == null) {
			return;
		}
		long now = System.currentTimeMillis();
		for (File file : files) {
			if (!file.isFile()) {
				continue;
			}
			long modified = file.lastModified();
			// Whole days are counted and files dated in the future are kept, as in FriendCache.
			if ((now > modified && (now - modified) / DAY_MILLIS > 15) || file.length() <= 0) {
				file.delete();
			}
		}
	}
}
