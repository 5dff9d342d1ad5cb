package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the app was published through, sent with version checks and logins.
 * It is the manifest's application meta-data "ChannelId"; without one the channel is "0".
 */
public final class ChannelHelper {

	static final String META_CHANNEL_ID = "ChannelId";

	public static String getChannelId(Context context) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			if (metaData != null && metaData.get(META_CHANNEL_ID) != null) {
				return String.valueOf(metaData.get(META_CHANNEL_ID));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger2.error(e);
		}
		return "0";
	}
}
