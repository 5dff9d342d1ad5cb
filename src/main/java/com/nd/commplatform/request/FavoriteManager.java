package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The games the user marked as favourite, kept on the device (preferences "nd_favorite").
 */
public final class FavoriteManager {
	private static final String PREFS = "nd_favorite";
	private static final String KEY = "apps";

	private FavoriteManager() {
	}

	/** Marks the game as favourite and says so. */
	public static void addFavorite(int appId) {
		Context context = EventDispatcher.getContext();
		if (context == null) {
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		Set<String> apps = new HashSet<String>();
		for (String id : prefs.getString(KEY, "").split(",")) {
			if (id.length() > 0) {
				apps.add(id);
			}
		}
		apps.add(String.valueOf(appId));
		StringBuilder value = new StringBuilder();
		for (String id : apps) {
			value.append(value.length() > 0 ? "," : "").append(id);
		}
		prefs.edit().putString(KEY, value.toString()).commit();
		ToastUtil.show(context, StringRes.favoriteAdded);
	}
}
