/*
 * Adds the current app id to favorites on click, but only once the profile panel has its user
 * info. Before that, clicks do nothing.
 */
package com.nd.commplatform.request;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener
{
	final UserProfilePanel owner;

    FavoriteClickListener(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        if (owner.userInfo != null)
            FavoriteManager.addFavorite(PlatformFacade.getInstance().getAppId());
    }
}
