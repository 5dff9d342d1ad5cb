/*
 * Adapter over an NdFriendUserInfo item: name and account come from its nested user info, the
 * subtitle from its emotion and the level from its own level; setName writes the nickname back
 * into that item.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdFriendUserInfo;

final class StrangerInfoBinder extends StrangerInfoAdapter {
	final ResetHandler owner;

	StrangerInfoBinder(ResetHandler owner_) {
		this.owner = owner_;
	}

	@Override
	public final String getName() {
		return ((NdFriendUserInfo) item).getUserInfo()
				.getNickName();
	}

	@Override
	public final void setName(String name) {
		((NdFriendUserInfo) item).getUserInfo().setNickName(name);
	}

	@Override
	public final String getSubtitle() {
		return ((NdFriendUserInfo) item).getEmotion();
	}

	@Override
	public final String getAccount() {
		return ((NdFriendUserInfo) item).getUserInfo()
				.getUin();
	}

	@Override
	public final CharSequence getLevel() {
		return ((NdFriendUserInfo) item).getLevel();
	}
}
