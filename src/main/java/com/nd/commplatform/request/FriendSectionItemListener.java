package com.nd.commplatform.request;

import com.nd.commplatform.friend.NdFriendSectionPanel;

/**
 * A friend tapped in the section frame opens that friend's profile.
 */
final class FriendSectionItemListener implements NdFriendSectionPanel.OnSectionSelectedListener {
	final FriendSectionFrame owner;

	FriendSectionItemListener(FriendSectionFrame owner) {
		this.owner = owner;
	}

	public final void onSectionSelected(ContactNote friend) {
		UserProfileContent.requestUserInfo(friend.getUin());
	}
}
