package com.nd.commplatform.request;

import android.view.View;

final class UserDetailClickListener implements View.OnClickListener {
	final UserPanelContent owner;

	UserDetailClickListener(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		// Opens nothing before user info arrives; uin and nickname both come from the loaded
		// record.
		if (this.owner.userInfo != null) {
			SaveHandler.show(this.owner.userInfo.getUin(),
					this.owner.userInfo.getNickName());
		}
	}
}
