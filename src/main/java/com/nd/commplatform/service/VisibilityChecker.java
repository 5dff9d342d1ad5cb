/*
 * Tells the message poller to pause while EventDispatcher reports a current page, or while this
 * app's task is not the top task.
 */
package com.nd.commplatform.service;

import com.nd.commplatform.request.MessagePoller;
import com.nd.commplatform.request.EventDispatcher;

final class VisibilityChecker implements MessagePoller.PauseChecker{
	final NdNewMessageNotification notification;

    VisibilityChecker(NdNewMessageNotification notification) {
    	this.notification = notification;
    }
	
	@Override
	public final boolean shouldPause(){
		return EventDispatcher.getCurrentPage() != null || !NdNewMessageNotification.isTopTask(notification);
	}
}
