/*
 * Refreshes the SizeTracker through SizeTracker.refresh when a message with what 0 arrives. Other
 * messages are ignored.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler {
	final SizeTracker owner;

	UpdateHandler(SizeTracker owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			SizeTracker.refresh(owner);
			break;
		default:
		}
	}
}
