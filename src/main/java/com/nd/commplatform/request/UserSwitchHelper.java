package com.nd.commplatform.request;

/**
 * Switches from a user's panel to the friend profile of that user (page 202) once he is a
 * friend; the panel is closed, so back skips it. For a user who is no friend nothing happens.
 */
public final class UserSwitchHelper {
	private UserSwitchHelper() {
	}

	public static void switchTo(String uin) {
		if (!PlatformFacade.hasCachedKey(uin)) {
			return;
		}
		DataBundle bundle = new DataBundle(105);
		bundle.put("uin", uin);
		EventDispatcher.dispatch(202, false, bundle);
	}
}
