package com.nd.commplatform.request;

/**
 * The icons of the third-party platforms (icon type 4), by platform id; the facade sets the folder
 * "3rd_platform".
 */
final class ThirdPlatformCache extends IconCache {

	private static ThirdPlatformCache instance;

	private ThirdPlatformCache() {
		super(4);
	}

	static synchronized ThirdPlatformCache getInstance() {
		if (instance == null) {
			instance = new ThirdPlatformCache();
		}
		return instance;
	}
}
