/*
 * Attaches the popup to the window with the service's layout params unless it is already added,
 * then sets the flag so a second run adds nothing.
 */
package com.nd.commplatform.service;

final class ShowViewRunnable implements Runnable {
	final NdNewMessageNotification notification;

    ShowViewRunnable(NdNewMessageNotification notification) {
    	this.notification = notification;
    }	

	@Override
	public final void run() {
		if (!notification.floatViewAdded) {
			notification.windowManager.addView(notification.floatView, notification.layoutParams);
			notification.floatViewAdded = true;
		}
	}
}
