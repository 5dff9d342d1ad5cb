package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of friends, shown as one section of the friend section panel.
 */
public class FriendGroup {
	private final String title;
	private final List<ContactNote> friends = new ArrayList<ContactNote>();

	public FriendGroup(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return title;
	}

	public final void add(ContactNote friend) {
		friends.add(friend);
	}

	public final List<ContactNote> getFriends() {
		return friends;
	}
}
