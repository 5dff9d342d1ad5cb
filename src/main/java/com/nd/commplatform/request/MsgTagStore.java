package com.nd.commplatform.request;

import android.content.Context;

/**
 * Keeps the value of the last message command tag that MsgTagRequest accepted.
 */
public class MsgTagStore {
	private static final String PREFS_NAME = "nd_msg_tag";
	private static MsgTagStore instance;

	public static synchronized MsgTagStore getInstance() {
		if (instance == null) {
			instance = new MsgTagStore();
		}
		return instance;
	}

	public final void save(Context context, String value) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("TagValue", value).commit();
	}
}
