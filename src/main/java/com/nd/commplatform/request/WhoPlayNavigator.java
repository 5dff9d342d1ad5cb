package com.nd.commplatform.request;

/**
 * Opens the page of the friends who play an app (GiftPanel, page PAGE_ID). The page reads bundle
 * PAGE_ID: "appId".
 */
public final class WhoPlayNavigator {

	/** The page's id, also the key of its bundle. */
	public static final int PAGE_ID = 6005;

	private WhoPlayNavigator() {
	}

	public static void openWhoPlay(int appId) {
		DataBundle bundle = new DataBundle(PAGE_ID);
		bundle.put("appId", appId);
		EventDispatcher.dispatch(PAGE_ID, bundle);
	}
}
