package com.nd.commplatform.request;

import android.view.View;

final class ReportClickListener2 implements View.OnClickListener
{
    final UserProfilePanel owner;

    ReportClickListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Ignored until user info has loaded, because the leaderboard needs that user's id.
        if (owner.userInfo != null){
            String userId = owner.userInfo.getUin();
            LeaderboardNavigator.openLeaderboard(userId, PlatformFacade.getInstance().getAppId());
        }
    }
}
