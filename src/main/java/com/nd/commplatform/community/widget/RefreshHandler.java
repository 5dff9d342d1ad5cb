/*
 * Drives the periodic refresh of toolbar data. A message starts a refresh only if none is in
 * flight, toolbars exist and the user is logged in. The refresh sends a config request whose
 * ConfigCallback schedules the next message, and asks every toolbar for its message info. The
 * message's Boolean obj becomes that callback's advance flag.
 */
package com.nd.commplatform.community.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.request.RequestFacade;

import java.util.Vector;

final class RefreshHandler extends Handler {
	public final int intervalSeconds = 600;
    /**
     * True while a config request is out; messages that arrive meanwhile are dropped.
     */
    boolean running = false;

    /**
     * Forgets a request still out, so the next message starts a fresh refresh.
     */
    void stopChecking() {
        this.running = false;
    }
    
    public final void handleMessage(Message message) {
        if (!this.running && NdToolBar.instances != null && NdToolBar.instances.size() != 0
        	&& NdCommplatform.getInstance().isLoggedIn()) {
            this.running = true;
            // message.obj must be a Boolean; a null obj fails when it is unboxed.
            boolean booleanValue = ((Boolean) message.obj).booleanValue();
            Context context = ((NdToolBar) NdToolBar.instances.get(0)).getContext();
            RequestFacade.startConfigRequest(context, new ConfigCallback(this, booleanValue));
            
            for (NdToolBar ndToolBar : (Vector<NdToolBar>) NdToolBar.instances) {
            	ndToolBar.requestMessageInfo();
            }
        }
    }
}
