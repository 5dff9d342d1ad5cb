/*
 * Accepts a file only if its name ends with ".apk", case-sensitively; the directory and the owner
 * are never consulted.
 */
package com.nd.commplatform.request;

import java.io.File;
import java.io.FilenameFilter;

final class ApkFilenameFilter implements FilenameFilter {

	ApkFilenameFilter(DownloadManager owner) {
		this.owner = owner;
	}

	@Override
	public final boolean accept(File dir, String filename) {
		return filename.endsWith(".apk");
	}

    final DownloadManager owner;
}
