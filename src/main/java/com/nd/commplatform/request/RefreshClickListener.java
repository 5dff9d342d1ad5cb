/*
 * On click, opens the profile for the owning UserProfileContent's current uin through
 * UserInfoContent.openProfile.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, UserInfoContent

final class RefreshClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	RefreshClickListener(UserProfileContent p_owner) {
		owner = p_owner;
	}

	public final void onClick(View view) {
		UserInfoContent.openProfile(owner.uin);
	}
}
