package com.nd.commplatform.request;

/**
 * Leaves the platform from its pages.
 */
public final class AppExitHelper {
	private AppExitHelper() {
	}

	/** Closes the platform's activity with all its pages; the game shows again. */
	public static void exit() {
		EventDispatcher.closeAll();
	}
}
