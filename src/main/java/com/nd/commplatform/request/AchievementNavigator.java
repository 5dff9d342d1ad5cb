package com.nd.commplatform.request;

/**
 * Opens the achievements page (AppStatsWriter, page PAGE_ID) of an app for a user. The page reads
 * bundle PAGE_ID: "uin" (null for the user logged in) and "appId".
 */
public final class AchievementNavigator {

	/** The achievements page's id, also the key of its bundle. */
	public static final int PAGE_ID = 6002;

	private AchievementNavigator() {
	}

	public static void openAchievements(String uin, int appId) {
		DataBundle bundle = new DataBundle(PAGE_ID);
		bundle.put("uin", uin);
		bundle.put("appId", appId);
		EventDispatcher.dispatch(PAGE_ID, bundle);
	}
}
