/*
 * On a tap of the new-message popup, removes the popup if it is shown and resets the unread count
 * to zero. It then calls showLogin on the platform facade, passing the notification service.
 */
package com.nd.commplatform.service;

import android.view.View;

import com.nd.commplatform.request.PlatformFacade2;

final class FloatViewClickListener implements View.OnClickListener {
	final NdNewMessageNotification notification;

    FloatViewClickListener(NdNewMessageNotification notification) {
    	this.notification = notification;
    }

	@Override
	public final void onClick(View view) {
		if (notification.floatViewAdded) {
			notification.windowManager.removeView(notification.floatView);
			notification.floatView.invalidate();
			notification.floatViewAdded = false;
		}
		notification.unreadCount = 0;
		PlatformFacade2.getInstance().showLogin(notification);
	}
}
