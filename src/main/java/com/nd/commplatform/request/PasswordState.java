package com.nd.commplatform.request;

/**
 * Whether the logged-in user may use a password, as last reported by SetPermissionRequest.
 */
public class PasswordState {
	static boolean ready;
	static boolean canPassword;

	public static void prepare() {
		ready = true;
	}

	public static void setCanPassword(boolean value) {
		canPassword = value;
	}
}
