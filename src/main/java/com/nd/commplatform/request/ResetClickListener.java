/*
 * Passes the owner's uin and appKey, read at click time, to ResetHandler.show whenever the bound
 * view is clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, ResetHandler

final class ResetClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	ResetClickListener(UserProfileContent p_owner) {
		owner = p_owner;
	}

	public final void onClick(View view) {
		ResetHandler.show(owner.uin, owner.appKey);
	}
}
