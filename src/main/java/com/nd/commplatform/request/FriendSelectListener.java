/*
 * When a friend entry is chosen in the section panel, requests that user's profile by passing the
 * entry's uin to UserProfileContent.requestUserInfo. The owner reference it keeps is not used.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.friend.NdFriendSectionPanel;

// Referenced classes of package com.nd.commplatform.request:
//            FriendSearchContent

final class FriendSelectListener implements
		NdFriendSectionPanel.OnSectionSelectedListener {

	final FriendSearchContent owner;

	FriendSelectListener(FriendSearchContent friendsearchcontent) {
		owner = friendsearchcontent;
	}

	public final void onSectionSelected(ContactNote sectionInfo) {
		UserProfileContent.requestUserInfo(sectionInfo.getUin());
	}
}
