/*
 * Opens the forum for the platform's app id using the profile panel's context, but does nothing
 * while the panel's user info is still null.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.gc.activity.ForumActivity;

final class ForumOpenClickListener2 implements View.OnClickListener
{
	final UserProfilePanel owner;

    ForumOpenClickListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        if (owner.userInfo != null)
        	ForumActivity.startByAppId(owner.getContext(), PlatformFacade.getInstance().getAppId());
    }
}
