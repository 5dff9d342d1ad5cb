package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Puts the friends into groups by the initial of their shown name ('#' for the rest) and shows
 * the groups in the section frame.
 */
final class FriendSectionObserver extends FriendListCallbackBase {
	final FriendSectionFrame owner;

	FriendSectionObserver(FriendSectionFrame owner) {
		this.owner = owner;
	}

	@Override
	public final void onListLoaded(List list) {
		TreeMap<String, FriendGroup> groups = new TreeMap<String, FriendGroup>();
		for (Object item : list) {
			ContactNote friend = (ContactNote) item;
			String initials = PinyinUtil.getInitials(owner.getContext(), friend.getDisplayName());
			char initial = initials.length() > 0 ? initials.charAt(0) : '#';
			String title = initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#";
			FriendGroup group = groups.get(title);
			if (group == null) {
				group = new FriendGroup(title);
				groups.put(title, group);
			}
			group.add(friend);
		}
		List<FriendGroup> sorted = new ArrayList<FriendGroup>(groups.values());
		FriendSectionFrame.setSections(owner, sorted.toArray(new FriendGroup[sorted.size()]));
	}
}
