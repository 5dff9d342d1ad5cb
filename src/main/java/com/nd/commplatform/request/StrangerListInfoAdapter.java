/*
 * Wraps a stranger entry for the list. Name, uin and tag are read from, and the tag written to,
 * the user info inside the NdStrangerUserInfo held in item, and the description uses the owning
 * StrangerListContent's context.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdStrangerUserInfo;

// Referenced classes of package com.nd.commplatform.request:
//            StrangerListContent

final class StrangerListInfoAdapter extends StrangerInfoAdapter {

	final StrangerListContent owner;

	StrangerListInfoAdapter(StrangerListContent strangerlistcontent) {
		owner = strangerlistcontent;
	}

	/**
	 * Each member casts item to NdStrangerUserInfo, so item must hold one when it is called.
	 */
	public final String getTag() {
		return ((NdStrangerUserInfo) item).getUserInfo().getTag();
	}

	public final void setTag(String s) {
		((NdStrangerUserInfo) item).getUserInfo().setTag(s);
	}

	public final String getName() {
		return ((NdStrangerUserInfo) item).getUserInfo().getNickName();
	}

	public final String getId() {
		return ((NdStrangerUserInfo) item).getUserInfo().getUin();
	}

	public final CharSequence getDescription() {
		return formatStrangerInfo(owner.getContext(), (NdStrangerUserInfo) item);
	}
}
