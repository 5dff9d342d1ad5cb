/*
 * Navigates using the platform's current app id on every click. The owning panel and its user info
 * are never consulted.
 */
package com.nd.commplatform.request;

import android.view.View;

final class MessageClickListener2 implements View.OnClickListener
{
	final UserProfilePanel owner;

    MessageClickListener2(UserProfilePanel panel)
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
