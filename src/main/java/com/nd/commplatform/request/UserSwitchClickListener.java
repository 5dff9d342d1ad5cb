/*
 * Switches to the panel's loaded user by uin on click; clicks before user info arrives do nothing.
 */
package com.nd.commplatform.request;

import android.view.View;

final class UserSwitchClickListener implements View.OnClickListener {
	final UserPanelContent owner;

	UserSwitchClickListener(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		if (this.owner.userInfo != null) {
			UserSwitchHelper.switchTo(this.owner.userInfo.getUin());
		}
	}
}
