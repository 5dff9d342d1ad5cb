package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdFriendUserInfo;

/**
 * A friend on the invite page: active while ticked, locked once invited to the app.
 */
final class GameItem {

	final NdFriendUserInfo info;

	boolean active;

	boolean locked;

	GameItem(NdFriendUserInfo info, boolean locked) {
		this.info = info;
		this.locked = locked;
	}

	boolean isActive() {
		return active;
	}

	boolean isLocked() {
		return locked;
	}
}
