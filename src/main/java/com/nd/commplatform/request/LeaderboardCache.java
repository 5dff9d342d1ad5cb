package com.nd.commplatform.request;

/**
 * The leaderboard icons (icon type 3); the facade sets the folder "leaderboard".
 */
final class LeaderboardCache extends IconCache {

	private static LeaderboardCache instance;

	private LeaderboardCache() {
		super(3);
	}

	static synchronized LeaderboardCache getInstance() {
		if (instance == null) {
			instance = new LeaderboardCache();
		}
		return instance;
	}
}
