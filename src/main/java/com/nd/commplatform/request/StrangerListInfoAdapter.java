package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdStrangerUserInfo;

// Referenced classes of package com.nd.commplatform.request:
//            StrangerListContent, CommonUtil

final class StrangerListInfoAdapter extends StrangerInfoAdapter {

	final StrangerListContent owner;

	StrangerListInfoAdapter(StrangerListContent strangerlistcontent) {
		owner = strangerlistcontent;
	}

	/**
	 * Assumes data holds an NdStrangerUserInfo. Tag, name and id all go through its nested user
	 * info.
	 */
	public final String getTag() {
		return ((NdStrangerUserInfo) data).getUserInfo().getTag();
	}

	public final void setTag(String s) {
		((NdStrangerUserInfo) data).getUserInfo().setTag(s);
	}

	public final String getName() {
		return ((NdStrangerUserInfo) data).getUserInfo().getNickName();
	}

	public final String getId() {
		return ((NdStrangerUserInfo) data).getUserInfo().getUin();
	}

	/**
	 * The description is built from the whole stranger record, using the owner's context.
	 */
	public final CharSequence getDescription() {
		return CommonUtil.formatStrangerInfo(owner.getContext(), (NdStrangerUserInfo) data);
	}
}
