package com.nd.commplatform.request;

/**
 * The caches the SDK keeps in memory, emptied when the platform is released.
 */
final class CacheManager {

	private CacheManager() {
	}

	/**
	 * Empties the icon caches (apps, achievements, leaderboards, goods, third-party platforms).
	 */
	static void clear() {
		IconCache.clearAll();
	}
}
