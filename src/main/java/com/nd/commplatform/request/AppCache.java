package com.nd.commplatform.request;

/**
 * The app icons (icon type 1); the facade sets the folder "app".
 */
final class AppCache extends IconCache {

	private static AppCache instance;

	private AppCache() {
		super(1);
	}

	static synchronized AppCache getInstance() {
		if (instance == null) {
			instance = new AppCache();
		}
		return instance;
	}
}
