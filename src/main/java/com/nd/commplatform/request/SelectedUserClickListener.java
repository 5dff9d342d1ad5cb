/*
 * Opens the description editor for the panel's loaded user by uin; clicks before user info arrives
 * do nothing.
 */
package com.nd.commplatform.request;

import android.view.View;

final class SelectedUserClickListener implements View.OnClickListener {
	final UserPanelContent owner;

	SelectedUserClickListener(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		if (this.owner.userInfo != null) {
			DescriptionEditContent.openForUin(this.owner.userInfo.getUin());
		}
	}
}
