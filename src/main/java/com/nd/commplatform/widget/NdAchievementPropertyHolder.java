package com.nd.commplatform.widget;

import com.nd.commplatform.request.AppStatsWriter;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.DrawableIds;
import com.nd.commplatform.request.StringRes;
public class NdAchievementPropertyHolder extends NdAppPropertyHolder {
	@Override
	protected final void onAction() {
		// Clicks with no key set are ignored; otherwise the key is written together with this
		// app's id.
		if (key != null) {
			PlatformFacade.getInstance();
			AppStatsWriter.write(key, PlatformFacade.getAppId());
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
