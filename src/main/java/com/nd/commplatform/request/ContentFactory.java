package com.nd.commplatform.request;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;

/**
 * Page id -> page class. A page is built by name through its (Context) constructor, so the table
 * also names the pages that are not written yet; such an id opens nothing until its class exists.
 * The tab roots are ids 1-5 (tab slot + 1, as the activities bind them with setButton).
 */
public final class ContentFactory {

	private static final String TAG = "ContentFactory";

	/** The login page that showLoginFrame opens in SNSLoginActivity. */
	public static final int LOGIN = 1001;

	private static final SparseArray<String> PAGES = new SparseArray<String>();

	static {
		// tab roots: personal centre, friends, messages, game centre, more menu
		page(1, "UserProfilePanel");
		page(2, "FriendSearchContent");
		page(3, "MessageTabFrame");
		page(4, "GameMainView");
		page(5, "AchievementPanel");
		// friends, chat and profiles
		page(110, "PayFriendListContent");
		page(113, "ChatFrame");
		page(114, "FriendSectionFrame");
		page(201, "DescriptionEditContent");
		page(202, "UserProfileContent");
		page(203, "UserInfoContent");
		page(204, "NameEditContent");
		page(205, "UserPanelContent");
		page(206, "ActionHandler");
		page(207, "ResetHandler");
		page(208, "SaveHandler");
		page(209, "SubmitHandler");
		page(210, "UserInfoPanel");
		page(211, "SendCodeFrame");
		// login and register
		page(LOGIN, "AccountNameFrame");
		page(1006, "QuickRegisterContent");
		page(1007, "AgreementContent");
		// balance, recharge, third-party accounts
		page(1102, "BindPanel");
		page(1107, "BalanceFrame");
		page(1108, "UserInfoPanel");
		page(1109, "ChangePasswordContent");
		page(1110, "ResetFrame");
		page(1112, "BalanceFrame");
		page(1113, "BalanceFrame");
		page(1114, "WebPayView");
		page(1115, "ThirdAccountBindView");
		page(1116, "OAuthPanel");
		page(1117, "ChangePasswordContent");
		page(1118, "ThirdPartyBindFrame");
		page(1119, "AppServPanel");
		page(1120, "AppUpdatePanel");
		page(1121, "UnionPayWebView");
		page(1122, "OrderWebPanel");
		// buy
		page(1202, "BuyConfirmContent");
		page(1203, "PaySuccessView");
		page(1206, "PayFriendListContent");
		page(1207, "PayForAnotherContent");
		page(1302, "BuyConfirmView");
		// strangers
		page(3001, "SearchCategoryContent");
		page(3002, "StrangerListContent");
		page(3004, "StrangerRecommendContent");
		page(3005, "SearchConditionContent");
		page(3006, "StrangerSearchResultContent");
		// phone and account security
		page(4001, "PhoneBindContent");
		page(4003, "PhoneVerifyContent2");
		page(4005, "AccountRegisterContent");
		page(4006, "ChangePasswordContent");
		page(4007, "TipsContent");
		page(4008, "PhoneUnbindContent");
		// feedback and FAQ
		page(5002, "FeedbackInputView");
		page(5003, "AccountBindContent");
		page(5004, "FeedbackMenuView");
		page(5005, "FaqListFrame");
		page(5006, "FaqDetailFrame");
		page(5007, "FeedbackFrame");
		// achievements, leaderboards, invite, who plays
		page(6001, "LeaderboardFrame");
		page(6002, "AppStatsWriter");
		page(6003, "GamePanel");
		page(6004, "WebContainer");
		page(6005, "GiftPanel");
	}

	private static void page(int id, String simpleName) {
		PAGES.put(id, "com.nd.commplatform.request." + simpleName);
	}

	private ContentFactory() {
	}

	/**
	 * The page the frame shows for id. A tab root that needs a logged-in user is wrapped: while
	 * nobody is logged in the login page stands in for it. Null when id has no page.
	 */
	public static NdFrameInnerContent create(Activity activity, int id) {
		if (pageClass(id) == null) {
			return null;
		}
		if (!needsLogin(id)) {
			return createContent(activity, id);
		}
		NdFrameInnerContentWrapper wrapper = new NdFrameInnerContentWrapper(activity);
		wrapper.setLoggedInCreator(new ActivityContentCreator(activity, id));
		wrapper.setLoggedOutCreator(new ActivityContentCreatorWithAccess(activity, id));
		return wrapper;
	}

	/**
	 * A new instance of the page class of id, or null when id has none or the class is not there.
	 */
	static NdFrameInnerContent createContent(Activity activity, int id) {
		Class<?> type = pageClass(id);
		if (type == null) {
			return null;
		}
		try {
			return (NdFrameInnerContent) type.getConstructor(Context.class).newInstance(activity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot build page " + id, e);
		}
	}

	/**
	 * The page class of id, or null when id has none or the class is not there.
	 */
	private static Class<?> pageClass(int id) {
		String name = PAGES.get(id);
		if (name == null) {
			return null;
		}
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			Log.w(TAG, "page " + id + " not available: " + name);
			return null;
		}
	}

	/**
	 * The page shown for id while nobody is logged in: the login page when id needs a user,
	 * otherwise null (the page itself is then shown).
	 */
	static NdFrameInnerContent createAccessContent(Activity activity, int id) {
		if (!needsLogin(id)) {
			return null;
		}
		return createContent(activity, LOGIN);
	}

	/**
	 * Whether back may leave the login page standing in for id: not on a tab root, which has no
	 * page before it.
	 */
	static boolean isCancelable(int id) {
		return id < 1 || id > 5;
	}

	/**
	 * The tab roots of the personal centre, friends, messages and the more menu show the user's
	 * own data; the game centre (4) is open to everyone.
	 */
	private static boolean needsLogin(int id) {
		return id == 1 || id == 2 || id == 3 || id == 5;
	}
}
