package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * One achievement's icon, by achievement id and checksum, kept in the achievement folder.
 */
final class AchievementCache2 extends IconCache {

	AchievementCache2() {
		super(2);
		setCategory("achievement");
	}

	final void queryDetail(String id, String checkSum, Context context, NdCallbackListener callback) {
		queryCached(id, 1, checkSum, context, callback);
	}
}
