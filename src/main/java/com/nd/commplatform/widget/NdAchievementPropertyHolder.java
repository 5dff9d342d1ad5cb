package com.nd.commplatform.widget;

import com.nd.commplatform.request.AchievementNavigator;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.DrawableIds;
import com.nd.commplatform.request.StringRes;
public class NdAchievementPropertyHolder extends NdAppPropertyHolder {
	@Override
	protected final void onAction() {
		// Clicks with no key set are ignored; otherwise the achievements of this app are opened
		// for the user of the key.
		if (key != null) {
			PlatformFacade.getInstance();
			AchievementNavigator.openAchievements(key, PlatformFacade.getAppId());
		}
	}
	
	@Override
	protected final int getIconResource() {
		return DrawableIds.achievementIcon;
	}
	
	@Override
	protected final int getTitleResource() {
		return StringRes.achievementTitle;
	}
}
