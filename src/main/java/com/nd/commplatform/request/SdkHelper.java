package com.nd.commplatform.request;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Starts the SDK's page services once init has its result: binds the settings store and asks the
 * server for the loading, pause and exit page configurations. Their listeners store the ads,
 * preload the images and upload the recorded statistics.
 */
final class SdkHelper {

	static void initContext(Context context) {
		PrefsStore.init(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		String startAdLastModified = PrefsStore.getString("pref_key_start_ad_lastmodified", "");
		String startActivityLastModified = PrefsStore.getString("pref_key_start_activity_lastmodified", "");
		new AdInfoRequest().request(context, width, height, startAdLastModified, startActivityLastModified,
				new StartConfigListener(startAdLastModified, context, startActivityLastModified));

		new ScreenListRequest().request(context, width, height,
				PrefsStore.getString("pref_key_pause_lastmodified", ""), new PauseConfigListener(context));

		new ScreenInfoRequest().request(context, width, height,
				PrefsStore.getString("pref_key_exit_lastmodified", ""), new ExitConfigListener(context));
	}
}
