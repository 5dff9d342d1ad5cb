/*
 * Applies a pause-screen config response. On code 0 it replaces the stored ads and omissive orders
 * and saves the last-modified mark. Whatever the code, it then starts the pending sync and the
 * start page preload.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class PauseConfigListener extends NdCallbackListener {

	final Context context;
	
	PauseConfigListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onResult(int code, Object result) {
		ScreenListResponse _result = (ScreenListResponse) result;
		if (code == 0) {
			List<AdInfo2> pauseAds = _result.getAds();
			List<OmissiveOrderInfo> orders = _result.getOrders();
			
			// Stored ads and orders are cleared only when the response carries at least one
			// replacement.
			if (pauseAds != null && pauseAds.size() > 0) {
				AppDataManager.getInstance(context).clearAdRecords();
				for (AdInfo2 ad : pauseAds) {
					AppDataManager.getInstance(context).addAd(ad);
				}
			}
			if (orders != null && orders.size() > 0) {
				AppDataManager.getInstance(context).clearOmissiveOrders();
				for (OmissiveOrderInfo info : orders) AppDataManager.getInstance(context).addOmissiveOrder(info);
			}
			
			PrefsStore.init(context);
			PrefsStore.putString("pref_key_pause_lastmodified", _result.getLastModified());
		}
		PendingSyncManager.startSync(context);
		PagePreloader.preloadStartPage(context);
	}
}
