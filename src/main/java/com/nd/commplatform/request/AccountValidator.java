package com.nd.commplatform.request;

/**
 * Checks a user name before it is sent to register.
 */
final class AccountValidator {

	/** The name is valid. */
	static final int VALID = 0;
	/** The name is empty. */
	static final int EMPTY = 1;
	/** The name is shorter than MIN_LENGTH or longer than MAX_LENGTH. */
	static final int BAD_LENGTH = 2;
	/** The name holds a character other than letters, digits and _ . @ - */
	static final int BAD_CHARACTER = 3;

	static final int MIN_LENGTH = 4;
	static final int MAX_LENGTH = 20;

	private AccountValidator() {
	}

	/**
	 * @return VALID, or the reason the name is refused
	 */
	static int checkUserName(String userName) {
		if (userName == null || userName.length() == 0) {
			return EMPTY;
		}
		if (userName.length() < MIN_LENGTH || userName.length() > MAX_LENGTH) {
			return BAD_LENGTH;
		}
		for (int i = 0; i < userName.length(); i++) {
			char c = userName.charAt(i);
			boolean allowed = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '_' || c == '.' || c == '@' || c == '-';
			if (!allowed) {
				return BAD_CHARACTER;
			}
		}
		return VALID;
	}
}
