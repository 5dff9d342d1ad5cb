package com.nd.commplatform.widget;

import com.nd.commplatform.request.DrawableIds;
import com.nd.commplatform.request.LeaderboardNavigator;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.StringRes;

/**
 * The leaderboard row of a profile: opens the leaderboard of this app for the profile's user.
 */
public class NdLeaderboardPropertyHolder extends NdAppPropertyHolder {
	@Override
	protected final void onAction() {
		// Clicks with no key set are ignored, as on the achievement row.
		if (key != null) {
			LeaderboardNavigator.openLeaderboard(key, PlatformFacade.getAppId());
		}
	}

	@Override
	protected final int getIconResource() {
		return DrawableIds.leaderboardIcon;
	}

	@Override
	protected final int getTitleResource() {
		return StringRes.leaderboardTitle;
	}
}
