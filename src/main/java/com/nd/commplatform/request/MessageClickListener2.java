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
		// Passes null as the first argument and the current app id as the second.
		GamePanel.open(null, PlatformFacade.getInstance().getAppId());
	}
}
