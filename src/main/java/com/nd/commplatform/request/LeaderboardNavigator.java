package com.nd.commplatform.request;

/**
 * Opens the leaderboard page (LeaderboardFrame) of an app for a user.
 */
public final class LeaderboardNavigator {

	private LeaderboardNavigator() {
	}

	/**
	 * @param uin the user whose rank the page shows; null for the user logged in
	 * @param appId the app whose leaderboard is shown
	 */
	public static void openLeaderboard(String uin, int appId) {
		DataBundle bundle = new DataBundle(LeaderboardFrame.PAGE_ID);
		bundle.put("uin", uin);
		bundle.put("appId", appId);
		EventDispatcher.dispatch(LeaderboardFrame.PAGE_ID, bundle);
	}
}
