/*
 * Removes the popup from the window manager if it is added and clears the flag, so repeated runs
 * do nothing.
 */
package com.nd.commplatform.service;

final class HideViewRunnable implements Runnable {
	final NdNewMessageNotification notification;

    HideViewRunnable(NdNewMessageNotification notification) {
    	this.notification = notification;
    }

	@Override
	public final void run() {
		if (notification.floatViewAdded) {
			notification.windowManager.removeView(notification.floatView);
			notification.floatView.invalidate();
			notification.floatViewAdded = false;
		}
	}
}
