/*
 * Forwards a click on the profile screen to ActionHandler.show with the owning
 * UserProfileContent's uin, which is read at click time and not when the listener is built.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, ActionHandler

final class ActionClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	ActionClickListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onClick(View view) {
		ActionHandler.show(owner.uin);
	}
}
