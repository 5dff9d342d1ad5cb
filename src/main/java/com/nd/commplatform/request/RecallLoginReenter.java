package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Looper;

/**
 * The return to the login screen that is waiting to run on the main thread. A new login, a logout
 * and clearing the session all drop it with cancel().
 */
final class RecallLoginReenter {

	private static final RecallLoginReenter instance = new RecallLoginReenter();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable pending;

	private RecallLoginReenter() {
	}

	static RecallLoginReenter getInstance() {
		return instance;
	}

	/**
	 * Drops the waiting return, if any; nothing happens when none waits.
	 */
	final synchronized void cancel() {
		if (pending != null) {
			handler.removeCallbacks(pending);
			pending = null;
		}
	}
}
