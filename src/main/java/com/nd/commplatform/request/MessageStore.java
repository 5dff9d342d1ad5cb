package com.nd.commplatform.request;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens the platform pages behind the floating toolbar: the message page (item 0 and a tapped
 * notice), feedback (item 2), the game centre (item 3) and the "more" menu (the extra item).
 * Pages that need a user show the "not logged in" toast instead.
 */
public final class MessageStore {

	private MessageStore() {
	}

	/**
	 * A tapped server notice: opens the message page.
	 */
	public static void open(Context context) {
		showMessages(context);
	}

	/**
	 * Item 0: the unread count is cleared by opening the message page.
	 */
	public static void clearMessages(Context context) {
		showMessages(context);
	}

	/**
	 * Item 2: the feedback menu.
	 */
	public static void showMessageList(Context context) {
		checkLogin(context, PlatformFacade2.showAccountPanel(context));
	}

	/**
	 * Item 3: the game centre page, which needs no login.
	 */
	public static void showNotices(Context context) {
		PlatformFacade2.showPlatform(context);
	}

	/**
	 * The extra item: the "more" menu.
	 */
	public static void showInbox(Context context) {
		checkLogin(context, PlatformFacade2.showAchievements(context));
	}

	private static void showMessages(Context context) {
		checkLogin(context, PlatformFacade2.showLogin(context));
	}

	/**
	 * The facade answers -11 when no user is logged in.
	 */
	private static void checkLogin(Context context, int result) {
		if (result == -11) {
			Toast.makeText(context, StringRes.floatingViewNoLogin, Toast.LENGTH_SHORT).show();
		}
	}
}
