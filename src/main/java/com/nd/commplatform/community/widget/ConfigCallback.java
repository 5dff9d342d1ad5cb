/*
 * Handles the result of a config request started by RefreshHandler. On success it sends the
 * message count to every live toolbar and pulses the badge when the count grew. It also stores a
 * new notice and, when advance is set, shows it as a tip at once. Then it clears the handler's
 * running flag and schedules the next refresh message, which keeps the polling loop alive. With no
 * toolbars it returns first, and no refresh is rescheduled.
 */
package com.nd.commplatform.community.widget;

import android.os.Message;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.request.MessageInfo;

import java.util.Vector;

final class ConfigCallback extends NdCallbackListener
{
	 final RefreshHandler handler;
	 final boolean advance;
	 
    ConfigCallback(RefreshHandler refreshHandler, boolean advance) {
    	this.handler = refreshHandler;
    	this.advance = advance;
    }

    public final void onResult(int i, Object object) {
        MessageInfo messageInfo = (MessageInfo) object;
        // Returning here also skips the reschedule at the end, so the refresh loop stops once
        // every toolbar is gone.
        if (NdToolBar.instances == null || NdToolBar.instances.size() == 0) {
            return;
        }
        if (i == 0){
            for (NdToolBar ndToolBar : (Vector<NdToolBar>) NdToolBar.instances) {
            	// Compared before updateOffsetBadge is called with the new count.
            	boolean buttonCountChanged = NdToolBar.buttonBarOffset < messageInfo.getMessageCount();
            	
           		ndToolBar.updateOffsetBadge(messageInfo.getMessageCount());
           		
           		if (buttonCountChanged)
           			ndToolBar.floatIcon.pulseBadge();
            }

            // Reloads the stored notice into NdToolBar.messageInfo, so a notice whose id was
            // already saved is skipped by the check below.
            NdToolBar.restoreMessageInfo(((NdToolBar) NdToolBar.instances.get(0)).getContext());
            if (NdToolBar.messageInfo == null || NdToolBar.messageInfo.getNoticeId() != messageInfo.getNoticeId()) {
                if (!TextUtils.isEmpty(messageInfo.getNoticeText())){
                	
                    // A notice with no show count defaults to two showings. With advance set, one
                    // showing is used at once, leaving 1 to be stored.
                    if (messageInfo.getShowTimes() <= 0)
                        messageInfo.setShowTimes(2);
                    if (messageInfo.getShowDuration() <= 0)
                        messageInfo.useDefaultShowDuration();
                    if (advance) {
                        for (NdToolBar ndToolBar : (Vector<NdToolBar>) NdToolBar.instances) {
                        	ndToolBar.postTip(messageInfo.getNoticeText(), messageInfo.getShowDuration(), 1);
                        }
                        messageInfo.setShowTimes(messageInfo.getShowTimes() - 1);
                    }
                    NdToolBar.messageInfo = messageInfo;
                    NdToolBar.saveMessageInfo(((NdToolBar) NdToolBar.instances.get(0)).getContext());
                }
            }
        }
 
        // A positive server interval wins; otherwise the handler's 600 seconds apply, so the next
        // message fires 600000 ms later.
        int interval = NdToolBar.messageInfo != null && NdToolBar.messageInfo.getRefreshInterval() > 0 ? NdToolBar.messageInfo.getRefreshInterval() : this.handler.intervalSeconds;
        // Cleared before scheduling, so handleMessage's running check does not drop the delayed
        // message.
        this.handler.running = false;
        Message message3 = new Message();
        // FALSE becomes the next callback's advance flag, so a later notice is stored without
        // being posted as a tip at once.
        message3.obj = Boolean.FALSE;
        this.handler.sendMessageDelayed(message3, interval * 1000);
        NdToolBar.timerStarted = true;
    }
}
