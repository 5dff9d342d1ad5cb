package com.nd.commplatform.request;

import android.content.Context;

/**
 * Opens the feedback pages and keeps the feedback hint: how many feedback answers the user has
 * not read yet (preferences "nd_feedback").
 */
public final class FeedbackLauncher {
	private static final String PREFS = "nd_feedback";
	private static final String KEY = "unread";

	private FeedbackLauncher() {
	}

	/** Opens the feedback menu (page 5004) for the game. */
	public static void openFeedback(int appId) {
		EventDispatcher.dispatch(5004, null);
	}

	/**
	 * The feedback list was opened (from: the entry that opened it, 2 the menu's action): the
	 * answers count as read.
	 */
	public static void launch(Context context, int from) {
		setUnreadHint(context, 0);
	}

	public static void setUnreadHint(Context context, int count) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, count).commit();
	}
}
