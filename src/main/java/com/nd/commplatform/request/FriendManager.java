package com.nd.commplatform.request;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Uins of the friends added or removed in this session, kept in step with the server's answers.
 */
public class FriendManager {
	private static FriendManager instance;
	private final Set friends = new HashSet();

	public static synchronized FriendManager getInstance() {
		if (instance == null) {
			instance = new FriendManager();
		}
		return instance;
	}

	public final synchronized void addFriend(Context context, String uin) {
		friends.add(uin);
	}

	public final synchronized void removeFriend(String uin) {
		friends.remove(uin);
	}
}
