/*
 * Opens the profile of the panel's secondary user on click; it does nothing until that user is
 * set.
 */
package com.nd.commplatform.request;

import android.view.View;

final class SecondaryUserClickListener implements View.OnClickListener {
	final UserPanelContent owner;

	SecondaryUserClickListener(UserPanelContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		if (this.owner.secondaryUser != null) {
			UserInfoContent.openProfile(this.owner.secondaryUser);
		}
	}
}
