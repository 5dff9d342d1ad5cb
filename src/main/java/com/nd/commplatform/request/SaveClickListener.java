/*
 * On click, shows SaveHandler with the owner's uin and defaultNickname. Nothing happens while
 * defaultNickname is null, whatever uin holds.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, SaveHandler

final class SaveClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	SaveClickListener(UserProfileContent p_owner) {
		owner = p_owner;
	}

	public final void onClick(View view) {
		if (owner.defaultNickname != null)
			SaveHandler.show(owner.uin, owner.defaultNickname);
	}
}
