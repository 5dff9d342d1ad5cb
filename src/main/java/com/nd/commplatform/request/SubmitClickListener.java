/*
 * On click, passes the owner's uin, appKey and signature, read at click time, to
 * SubmitHandler.show.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, SubmitHandler

final class SubmitClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	SubmitClickListener(UserProfileContent p_owner) {
		owner = p_owner;
	}

	public final void onClick(View view) {
		SubmitHandler.show(owner.uin, owner.appKey, owner.signature);
	}
}
