package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.entry.MenuItemInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local copies of the feedback data, so the feedback pages and the toolbar have something to show
 * before the server answers: the feedback menu per channel, the FAQ per menu value and the
 * feedback types per app. Each is kept as the JSON the server sent.
 */
public final class FeedbackStore {

	private static final String PREFS_NAME = "nd_feedback";

	private FeedbackStore() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Null when the JSON is missing or broken.
	 */
	public static FeedbackMenuList parseMenuList(String json) {
		if (json == null) {
			return null;
		}
		try {
			return new FeedbackMenuList(new JSONObject(json));
		} catch (JSONException e) {
			Logger2.error(e);
			return null;
		}
	}

	/**
	 * Keeps the menu items (MenuItemInfo) as the server's MenuList array, one copy per channel.
	 */
	public static void storeMenus(Context context, List menuItems, String channelId) {
		if (menuItems == null) {
			return;
		}
		try {
			JSONArray array = new JSONArray();
			for (Object item : menuItems) {
				MenuItemInfo info = (MenuItemInfo) item;
				JSONObject json = new JSONObject();
				json.put("Name", info.getName());
				json.put("Link", info.getLink());
				json.put("Type", info.getType());
				array.put(json);
			}
			JSONObject menus = new JSONObject();
			menus.put("MenuList", array);
			prefs(context).edit().putString("menus_" + channelId, menus.toString()).commit();
		} catch (JSONException e) {
			Logger2.error(e);
		}
	}

	/**
	 * The channel's stored menu, or null when none was stored.
	 */
	public static FeedbackMenuList loadMenus(Context context, String channelId) {
		return parseMenuList(prefs(context).getString("menus_" + channelId, null));
	}

	public static void saveFaq(Context context, String json, String menuValue) {
		prefs(context).edit().putString("faq_" + menuValue, json).commit();
	}

	/**
	 * The FAQ stored for the menu value, or null when none was stored.
	 */
	public static FaqLoader loadFaq(Context context, String menuValue) {
		String json = prefs(context).getString("faq_" + menuValue, null);
		if (json == null) {
			return null;
		}
		try {
			return new FaqLoader(new JSONObject(json));
		} catch (JSONException e) {
			Logger2.error(e);
			return null;
		}
	}

	public static void saveFeedbackTypes(Context context, String json, int appId) {
		prefs(context).edit().putString("types_" + appId, json).commit();
	}

	/**
	 * The feedback types stored for the app, or null when none were stored.
	 */
	public static FeedbackTypeList loadFeedbackTypes(Context context, int appId) {
		String json = prefs(context).getString("types_" + appId, null);
		if (json == null) {
			return null;
		}
		try {
			return new FeedbackTypeList(new JSONObject(json));
		} catch (JSONException e) {
			Logger2.error(e);
			return null;
		}
	}
}
