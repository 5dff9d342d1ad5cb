package com.nd.commplatform.request;

/**
 * Phone-binding state of the logged-in account, as the binding checks of LoginFlow found it.
 * bound: the account has a phone bound; ready: the last session check found no phone bound, so
 * the account is ready to bind one. The state belongs to one account: init() starts it afresh
 * when another account has logged in.
 */
final class PhoneBindState {

	private static boolean bound;
	private static boolean ready;
	/** The user the state was taken for. */
	private static String owner;
	private static boolean initialized;

	private PhoneBindState() {
	}

	/**
	 * Called before each check: the state is kept while the same user is logged in.
	 */
	static synchronized void init() {
		String user = PlatformFacade.getLoginUserId();
		if (!initialized || (owner == null ? user != null : !owner.equals(user))) {
			clear();
			owner = user;
			initialized = true;
		}
	}

	static synchronized void clear() {
		bound = false;
		ready = false;
	}

	static synchronized boolean isBound() {
		return bound;
	}

	static synchronized void setBound(boolean value) {
		bound = value;
		if (value) {
			ready = false;
		}
	}

	static synchronized boolean isReady() {
		return ready;
	}

	/**
	 * The session check's finding: true when no phone is bound. Either way the bound flag follows
	 * it.
	 */
	static synchronized void setReady(boolean value) {
		ready = value;
		bound = !value;
	}

	/**
	 * The login check's finding that no phone is bound.
	 */
	static synchronized void setUnbound(boolean value) {
		if (value) {
			bound = false;
		}
	}
}
