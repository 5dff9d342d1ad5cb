package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.entry.NdUserInfo;

/**
 * Texts shown for users and checks of texts they type: display names, points, the add-friend
 * greeting, pay-password and message checks, and the portrait size to ask for on this screen.
 */
public final class UserTextFormatter {

	private UserTextFormatter() {
	}

	/**
	 * The name shown for a user: the nickname, or the uin when the nickname is blank.
	 */
	public static String displayName(String uin, String nickName) {
		if (nickName == null || nickName.trim().length() == 0) {
			return uin == null ? "" : uin;
		}
		return nickName;
	}

	/**
	 * The portrait size to ask for on this screen: 2 (large) on high-density screens, else 1.
	 */
	public static int fromContext(Context context) {
		return CommonUtil.getLoginStyle(context);
	}

	/**
	 * The greeting an add-friend request starts with, naming the user who sends it.
	 */
	public static CharSequence getDefaultText(Context context) {
		String nickName = PlatformFacade.getUserNickname();
		return context.getString(StringRes.friendRequestGreeting, nickName == null ? "" : nickName);
	}

	/**
	 * The user's points, as the profile shows them ("0" when unknown).
	 */
	public static CharSequence getLevelText(NdUserInfo info) {
		String points = info.getExtraInfo();
		return points == null || points.length() == 0 ? "0" : points;
	}

	/**
	 * A pay password: 6 to 12 letters or digits.
	 */
	public static boolean isValid(String text) {
		if (text == null || text.length() < 6 || text.length() > 12) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!(c >= '0' && c <= '9') && !(c >= 'a' && c <= 'z') && !(c >= 'A' && c <= 'Z')) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A message to send must not be blank; a blank one is told with a toast.
	 */
	public static boolean validate(Context context, String text) {
		if (text == null || text.trim().length() == 0) {
			ToastUtil.show(context, StringRes.message_empty_prompt);
			return false;
		}
		return true;
	}

	/**
	 * The account shown changed: the page on screen is shown again with the new texts.
	 */
	public static void refresh(Context context) {
		EventDispatcher.notifyLoginStateChanged();
	}
}
