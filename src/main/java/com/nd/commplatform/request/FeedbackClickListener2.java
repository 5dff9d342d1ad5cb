/*
 * Opens feedback for the app id from PlatformFacade on each click; it needs no user info from the
 * panel.
 */
package com.nd.commplatform.request;

import android.view.View;

final class FeedbackClickListener2 implements View.OnClickListener
{
	final UserProfilePanel owner;

    FeedbackClickListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }

    @Override
    public final void onClick(View v)
    {
    	FeedbackLauncher.openFeedback(PlatformFacade.getInstance().getAppId());
    }
}
