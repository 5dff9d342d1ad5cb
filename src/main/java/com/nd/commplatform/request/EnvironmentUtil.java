package com.nd.commplatform.request;

import android.content.Context;

/**
 * Whether the platform's game-centre app is on the device; when it is, the pages that promote it
 * are left out.
 */
public final class EnvironmentUtil {

	static final String GAME_CENTER_PACKAGE = "com.nd.gamecenter91";

	public static boolean isSupported(Context context) {
		return ConnectionChecker.check(context, GAME_CENTER_PACKAGE);
	}
}
