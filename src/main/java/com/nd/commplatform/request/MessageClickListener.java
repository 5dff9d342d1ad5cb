/*
 * Click handler that navigates using the current app id from PlatformFacade. Unlike the forum and
 * favorite handlers, it does not wait for the panel's user info.
 */
package com.nd.commplatform.request;

import android.view.View;

final class MessageClickListener implements View.OnClickListener
{
	final UserProfilePanel owner;

    MessageClickListener(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Opens who plays the current app.
        WhoPlayNavigator.openWhoPlay(PlatformFacade.getInstance().getAppId());
    }
}
