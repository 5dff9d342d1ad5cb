/*
 * Opens the achievements screen for the loaded user's uin and the current app id. Clicks made
 * before the panel has user info do nothing.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ShareClickListener implements View.OnClickListener
{
    final UserProfilePanel owner;

    ShareClickListener(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        if (owner.userInfo != null){
            String userId = owner.userInfo.getUin();
            AchievementNavigator.openAchievements(userId, PlatformFacade.getInstance().getAppId());
        }
    }
}
