/*
 * Timer task that posts hideRunnable to the service's handler, so the removal runs on the
 * handler's thread.
 */
package com.nd.commplatform.service;

import java.util.TimerTask;

final class HideViewTask extends TimerTask {
	final NdNewMessageNotification notification;

    HideViewTask(NdNewMessageNotification notification) {
    	this.notification = notification;
    }

	@Override
	public final void run() {
		notification.handler.post(notification.hideRunnable);
	}
}
