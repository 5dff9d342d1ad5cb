package com.nd.commplatform.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

/**
 * The navigation of the platform pages. The SNS activity on screen attaches its ContentPager;
 * pages are opened by id in it, or the activity is started on a (category, page id) through the
 * extras intent_category and intent_view. Data for a page is kept here under a numeric key until
 * the page reads and removes it.
 */
public final class EventDispatcher {

	private static ContentPager pager;
	/** The application context of the last caller, used while no activity is attached. */
	private static Context appContext;
	private static final HashMap<Integer, DataBundle> bundles = new HashMap<Integer, DataBundle>();

	private EventDispatcher() {
	}

	/**
	 * Pages opened from now on go to this pager (the activity on screen).
	 */
	public static void attach(ContentPager contentPager) {
		pager = contentPager;
		if (contentPager != null) {
			remember(contentPager.activity);
		}
	}

	static void detach(ContentPager contentPager) {
		if (pager == contentPager) {
			pager = null;
		}
	}

	/**
	 * Shows category (a tab, or -1) in the attached pager and opens view in it; a view below 0
	 * opens the category's root page.
	 */
	public static void openView(int category, int view, DataBundle bundle) {
		keep(bundle);
		ContentPager current = live();
		if (current != null) {
			current.openView(category, view);
		}
	}

	/**
	 * Opens page view on top of the page shown now.
	 */
	public static void dispatch(int view, DataBundle bundle) {
		dispatch(view, true, bundle);
	}

	/**
	 * Opens page view; with keepCurrent false the page shown now is closed, so back skips it.
	 * Without an SNS activity on screen the control centre is started on the page.
	 */
	public static void dispatch(int view, boolean keepCurrent, DataBundle bundle) {
		keep(bundle);
		ContentPager current = live();
		if (current != null) {
			current.open(view, keepCurrent);
		} else if (appContext != null) {
			appContext.startActivity(frameIntent(appContext, SNSControlCenterActivity.class, -1, view));
		}
	}

	/**
	 * Opens the control centre on (category, view): in the control centre on screen, or by
	 * starting it.
	 */
	public static void dispatch(Context context, int category, int view, DataBundle bundle) {
		keep(bundle);
		remember(context);
		ContentPager current = live();
		if (current != null && current.activity instanceof SNSControlCenterActivity) {
			current.openView(category, view);
		} else {
			context.startActivity(frameIntent(context, SNSControlCenterActivity.class, category, view));
		}
	}

	/**
	 * Starts the activity of intent (built by the caller with its own extras) on page view.
	 */
	public static void navigate(Context context, Intent intent, int view) {
		remember(context);
		intent.putExtra("intent_view", view);
		if (!intent.hasExtra("intent_category")) {
			intent.putExtra("intent_category", -1);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Starts the login screen (SNSLoginActivity on the login page). The arguments go to the page
	 * as the extras forceSinglePlayer and sessionId.
	 */
	public static void showLoginFrame(Context context, boolean forceSinglePlayer, String sessionId) {
		remember(context);
		ContentPager current = live();
		Intent intent = frameIntent(context, SNSLoginActivity.class, -1, ContentFactory.LOGIN);
		intent.putExtra("intent_control_center",
				current != null && current.activity instanceof SNSControlCenterActivity);
		intent.putExtra("forceSinglePlayer", forceSinglePlayer);
		intent.putExtra("sessionId", sessionId);
		context.startActivity(intent);
	}

	/**
	 * Back: closes the page shown and returns to the page before it; the activity closes when
	 * there is none. A bundle given is kept for the page returned to.
	 */
	public static void dispatch(DataBundle bundle) {
		keep(bundle);
		ContentPager current = live();
		if (current != null && !current.goBack()) {
			current.closeAll();
		}
	}

	/**
	 * Closes the SNS activity on screen with all its pages; its finish() delivers the stored
	 * login and pay results.
	 */
	public static void closeAll() {
		ContentPager current = live();
		if (current != null) {
			current.closeAll();
		}
	}

	/**
	 * The user logged in or out: the page shown is resumed and shown again.
	 */
	public static void notifyLoginStateChanged() {
		ContentPager current = live();
		if (current != null) {
			current.refresh();
		}
	}

	public static synchronized DataBundle getBundle(int key) {
		return bundles.get(key);
	}

	public static synchronized void removeBundle(int key) {
		bundles.remove(key);
	}

	/**
	 * Removes bundle if it is still the one kept under its key.
	 */
	public static synchronized void removeBundle(DataBundle bundle) {
		if (bundle != null && bundles.get(bundle.getId()) == bundle) {
			bundles.remove(bundle.getId());
		}
	}

	public static synchronized void clearBundles() {
		bundles.clear();
	}

	/**
	 * The SNS activity on screen, or the application context of the last caller.
	 */
	public static Context getContext() {
		ContentPager current = live();
		return current != null ? current.activity : appContext;
	}

	/**
	 * The intent of the SNS activity on screen, or null.
	 */
	public static Intent getCurrentIntent() {
		ContentPager current = live();
		return current != null ? current.activity.getIntent() : null;
	}

	/**
	 * The page shown by the SNS activity on screen, or null when no platform page is open.
	 */
	public static NdFrameInnerContent getCurrentPage() {
		ContentPager current = live();
		return current != null ? current.getCurrentContent() : null;
	}

	public static boolean isLandscape() {
		Context context = getContext();
		return context != null && context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Whether a page is kept when its tab is left; pages say otherwise with setKeepAlive.
	 */
	public static boolean defaultKeepAlive() {
		return false;
	}

	private static synchronized void keep(DataBundle bundle) {
		if (bundle != null) {
			bundles.put(bundle.getId(), bundle);
		}
	}

	private static void remember(Context context) {
		if (context != null) {
			appContext = context.getApplicationContext();
		}
	}

	/**
	 * The attached pager while its activity is not finishing.
	 */
	private static ContentPager live() {
		ContentPager current = pager;
		if (current != null && current.activity.isFinishing()) {
			return null;
		}
		return current;
	}

	private static Intent frameIntent(Context context, Class<?> activity, int category, int view) {
		Intent intent = new Intent(context, activity);
		intent.putExtra("intent_category", category);
		intent.putExtra("intent_view", view);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}
}
