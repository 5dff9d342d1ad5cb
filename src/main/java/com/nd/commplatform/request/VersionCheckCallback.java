/*
 * Compares the fetched config version with the stored config file's name. It calls
 * UrlBuilder.updateConfig with the new digest and the data when they differ, or when there is no
 * usable stored name.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.io.File;
import java.util.HashMap;

final class VersionCheckCallback extends NdCallbackListener {
	final StartupTask owner;
	private final Context context;

	VersionCheckCallback(StartupTask owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onResult(int code, Object data) {
		HashMap mapP = (HashMap) data;
		if (code != 0) {
			return;
		} else {
			// The version is digested before the comparison, so the stored name is expected to
			// start with the digest rather than the raw version.
			String newVer = DigestUtil.digestString(((String) mapP.get("ver")).getBytes());

			if (UrlBuilder.currentPath == null) {
				UrlBuilder.updateConfig(context, newVer, (String) mapP.get("data"));
				return;
			}

			// the stored file name has the form <version>_<suffix>
			String oldVer = new File(UrlBuilder.currentPath).getName();
			String[] vers = oldVer.split("_");
			// For example, "abc_1" splits into two parts and "abc" is compared. Any name that does
			// not split into exactly two parts triggers an update.
			if (vers == null || vers.length != 2) {
				UrlBuilder.updateConfig(context, newVer, (String) mapP.get("data"));
				return;
			}

			if (!newVer.equals(vers[0])) {
				UrlBuilder.updateConfig(context, newVer, (String) mapP.get("data"));
			}
		}
	}
}
