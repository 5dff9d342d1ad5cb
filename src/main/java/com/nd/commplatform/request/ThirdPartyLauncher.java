package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

/**
 * Opens the login page of a third-party platform: its OAuth web page for type 1, its account and
 * password form otherwise. The page reads the platform from bundle 4004.
 */
final class ThirdPartyLauncher {

	private ThirdPartyLauncher() {
	}

	static void launch(ThirdPartyListPanel panel, NdThirdPartyPlatform platform) {
		DataBundle bundle = new DataBundle(4004);
		bundle.put("platform", platform);
		bundle.put("binded", Boolean.FALSE);
		EventDispatcher.dispatch(platform.getType() == 1 ? 1116 : 1118, bundle);
	}
}
