/*
 * Applies an exit-screen config response. On result code 0 it replaces the stored pause ads and
 * page ranks and saves the response's last-modified mark. Whatever the code, it then starts the
 * exit sync and the exit page preload.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class ExitConfigListener extends NdCallbackListener {

	final Context context;
	
	ExitConfigListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onResult(int code, Object result) {
		ScreenInfoResponse _result = (ScreenInfoResponse) result;
		if (code == 0) {
			List<AdInfo> pauseAds = _result.getAds();
			List<AdPageRankInfo> pageRanks = _result.getPageRanks();
			
			// A null or empty list keeps the stored entries; the old set is cleared only when at
			// least one replacement arrives.
			if (pauseAds != null && pauseAds.size() > 0) {
				AppDataManager.getInstance(context).clearPauseAds();
				for (AdInfo ad : pauseAds) {
					AppDataManager.getInstance(context).addPauseAd(ad);
				}
			}
			if (pageRanks != null && pageRanks.size() > 0) {
				AppDataManager.getInstance(context).clearPauseRanks();
				for (AdPageRankInfo info : pageRanks) {
					AppDataManager.getInstance(context).addPauseRank(info);
				}
			}
			
			PrefsStore.init(context);
			PrefsStore.putString("pref_key_exit_lastmodified", _result.getLastModified());
		}
		PendingSyncManager.exitSync(context);
		PagePreloader.preloadExitPage(context);
	}
}
