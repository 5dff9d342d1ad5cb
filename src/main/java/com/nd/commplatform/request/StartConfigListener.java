/*
 * Applies a start-config response with code 0. Start ads and start activities are each replaced
 * only when their last-modified mark differs from the one passed in. The start image URLs are then
 * queued and preloaded.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class StartConfigListener extends NdCallbackListener {

	final String lastStartMd5;
	final Context context;
	final String lastActivityMd5;
	
	StartConfigListener(String lastStartMd5, Context context, String lastActivityMd5) {
		this.lastStartMd5 = lastStartMd5;
		this.context = context;
		this.lastActivityMd5 = lastActivityMd5;
	}

	@Override
	public final void onResult(int code, Object result) {
		AdInfoResponse _result = (AdInfoResponse) result;
		if (code == 0) {
			String startMd5 = _result.getAdLastModified();
			String activityMd5 = _result.getActivityLastModified();
			
			// lastStartMd5 must be non-null. If both marks are "a", nothing is saved or replaced.
			// The new mark is saved even when the ad list is empty, and the stored ads are then
			// kept.
			if (!lastStartMd5.equals(startMd5)) {
				PrefsStore.init(context);
				PrefsStore.putString("pref_key_start_ad_lastmodified", startMd5);
				List<ImagePair> starts = _result.getAds();
				if (starts != null && starts.size() > 0) {
					AppDataManager manager = AppDataManager.getInstance(context);
					manager.clearStartAds();
					for (ImagePair pair : starts) {
						manager.addStartAd(pair);
					}
				}
			}
			if (!lastActivityMd5.equals(activityMd5)) {
				PrefsStore.init(context);
				PrefsStore.putString("pref_key_start_activity_lastmodified", activityMd5);
				List<ActivityInfo> activities = _result.getActivities();
				if (activities != null && activities.size() > 0) {
					AppDataManager manager = AppDataManager.getInstance(context);
					manager.clearStartActivities();
					for (ActivityInfo info : activities) {
						manager.addStartActivity(info);
					}
				}
			}
			
			// Runs on every code 0 result, so start images are queued and preloaded even when
			// neither mark changed.
			AppDataManager manager = AppDataManager.getInstance(context);
			List<String> imgList = manager.getStartImageUrls();
			ImageLoader.getInstance().enqueuePages(imgList, PageType.Start);
			ImageLoader.getInstance().preloadPages(imgList, PageType.Start);
		}
	}
}
