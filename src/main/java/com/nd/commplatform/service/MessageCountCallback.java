package com.nd.commplatform.service;

import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.request.Logger2;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.PlatformFacade2;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.StringRes;
import java.util.Timer;

/**
 * Stops the message service when no task of this package runs or the user is logged out.
 */
final class MessageCountCallback extends NdCallbackListener {
	final NdNewMessageNotification notification;

    MessageCountCallback(NdNewMessageNotification notification) {
    	this.notification = notification;
    }
	
	@Override
	public final void onResult(int i, Object obj) {
		final int[] data = (int[]) obj;
		
		if (!NdNewMessageNotification.hasRunningTask(notification)){
		// stop service
			PlatformFacade2.getInstance().stopMessageService();
		} else if (!PlatformFacade2.getInstance().isLoggedIn()){
			PlatformFacade2.getInstance().stopMessageService();
		} else if (i == 0) {
			// Needs at least two counts, which are summed into the unread total.
			if (data != null && data.length >= 2){
				Logger2.info("Receive message:" + data[0] +"," + data[1]);
				NdNewMessageNotification.messageCounts = data;
				
				if (NdNewMessageNotification.isTopTask(notification)
						&& EventDispatcher.getCurrentPage() == null){
					// Example: counts 3 and 2 give 5. The popup shows only when the total changed
					// and is above zero.
					int newUnreadCount = data[0] + data[1];		
					
					boolean changed = newUnreadCount != notification.unreadCount;
					notification.unreadCount = newUnreadCount;
					
					if (changed && notification.unreadCount > 0){
						TextView text = (TextView) notification.floatView.findViewById(IdRes.new_message_text);
						text.setText(notification.getString(StringRes.new_message_count, notification.unreadCount));
						
						notification.handler.post(notification.showRunnable);
						
						// Hides the popup after 4000 ms. Each change schedules its own Timer.
						new Timer().schedule(new HideViewTask(notification),4000);
						
						Logger2.info("New Message Count:" + String.valueOf(notification.unreadCount));
					}
				}
			}	
		}
	}
}
