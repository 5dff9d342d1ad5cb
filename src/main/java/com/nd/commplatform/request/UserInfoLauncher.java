package com.nd.commplatform.request;

/**
 * Opens a user's page from a list: a friend's profile for a friend, the user panel (with its add
 * friend action) for anyone else.
 */
public final class UserInfoLauncher {
	private UserInfoLauncher() {
	}

	public static void show(String uin) {
		if (uin == null) {
			return;
		}
		if (PlatformFacade.hasCachedKey(uin)) {
			UserProfileContent.requestUserInfo(uin);
		} else {
			UserPanelContent.show(uin);
		}
	}
}
