/*
 * Receives the loaded friend list, copies it into a ContactNote array of the same size, and hands
 * that array to the owner's showFriends. An empty list gives a zero-length array.
 */
package com.nd.commplatform.request;

import java.util.List;

// Referenced classes of package com.nd.commplatform.request:
//            FriendListCallbackBase, FriendSearchContent

final class FriendListCallback extends FriendListCallbackBase {

	final FriendSearchContent owner;

	FriendListCallback(FriendSearchContent friendsearchcontent) {
		owner = friendsearchcontent;
	}

	public final void onListLoaded(List list) {
		ContactNote items[] = new ContactNote[list.size()];
		list.toArray(items);
		owner.showFriends(items);
	}
}
