/*
 * Passes the new and total app counts to SizeTracker.updateCounts on code 0. Code -4 only logs
 * that the session is invalid, and other codes are ignored.
 */
package com.nd.commplatform.request;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppCount;

final class NewAppCountCallback extends NdCallbackListener {
	final SizeTracker owner;

	NewAppCountCallback(SizeTracker owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int code, Object data) {
		NdNewAppCount newAppCount = (NdNewAppCount) data;
		if (code == 0) {
			SizeTracker.updateCounts(owner, newAppCount.getNewCount(), newAppCount.getTotalCount());
		} else if (code == -4) {
			Log.d("New App Count", "Session Invalid.");
		}
	}
}
