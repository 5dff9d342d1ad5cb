package com.nd.commplatform.request;

/**
 * Checks a new password before it is sent (register, reset).
 */
final class PasswordChecker {

	static final int MIN_LENGTH = 6;
	static final int MAX_LENGTH = 16;

	private PasswordChecker() {
	}

	/**
	 * A password has 6 to 16 visible ASCII characters (no spaces).
	 */
	static boolean isValid(String password) {
		if (password == null || password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
			return false;
		}
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			if (c <= ' ' || c > '~') {
				return false;
			}
		}
		return true;
	}
}
