package com.nd.commplatform.request;

/**
 * The achievement icons (icon type 2); the facade sets the folder "achievement".
 */
final class AchievementCache extends IconCache {

	private static AchievementCache instance;

	private AchievementCache() {
		super(2);
	}

	static synchronized AchievementCache getInstance() {
		if (instance == null) {
			instance = new AchievementCache();
		}
		return instance;
	}
}
