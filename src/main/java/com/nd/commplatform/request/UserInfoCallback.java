/*
 * Receives a user's info for the panel. It clears loading and shows an error toast for any nonzero
 * code. When info is present it stores the info and its extra info, refreshes content, binds uin
 * and nickname, and signals the load.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback extends NdCallbackListener {
	final UserPanelContent owner;

	UserInfoCallback(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdUserInfo userInfo = (NdUserInfo) arg;
		this.owner.setLoading(false);
		if (code != 0) {
			ToastUtil.showError(this, this.owner.hostView.getContext(), code);
		}
		// Info is applied even with a nonzero code, as long as it is not null.
		if (userInfo != null) {
			this.owner.userInfo = userInfo;
			this.owner.extraInfo = this.owner.userInfo.getExtraInfo();
			this.owner.refreshContent();
			this.owner.bindFields(
					this.owner.userInfo.getUin(),
					this.owner.userInfo.getNickName());
			this.owner.onUserInfoLoaded();
		}
	}
}
