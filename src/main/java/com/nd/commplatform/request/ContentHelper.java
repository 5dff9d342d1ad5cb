package com.nd.commplatform.request;

/**
 * Reloads what the platform page on screen shows.
 */
public final class ContentHelper {
	private ContentHelper() {
	}

	/** The page on screen is resumed and shown again, so it loads its content anew. */
	public static void reload() {
		EventDispatcher.notifyLoginStateChanged();
	}
}
