package com.nd.commplatform.request;

import android.view.View;

final class UserDetailClickListener implements View.OnClickListener {
	final UserPanelContent owner;

	UserDetailClickListener(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		// Saves nothing before user info arrives; uin and extra info both come from the loaded
		// record.
		if (this.owner.userInfo != null) {
			SaveHandler.save(this.owner.userInfo.getUin(),
					this.owner.userInfo.getExtraInfo());
		}
	}
}
