/*
 * Opens the name editor for the owner's uin when clicked. While uin is still null the click is
 * ignored, so no editor opens without a user.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, NameEditContent

final class EditClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	EditClickListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onClick(View view) {
		if (owner.uin != null)
			NameEditContent.openForUin(owner.uin);
	}
}
