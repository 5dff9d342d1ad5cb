package com.nd.commplatform.request;

/**
 * Opens the page that invites friends to play an app (page PAGE_ID, the app id in its bundle).
 */
public final class InviteNavigator {

	/** The invite page's id, also the key of its bundle. */
	public static final int PAGE_ID = 6003;

	private InviteNavigator() {
	}

	public static void openInvite(int appId) {
		GamePanel.open(null, appId);
	}
}
