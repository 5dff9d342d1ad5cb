/*
 * Receives the user info result for the profile screen. It ends the owner's loading state, then
 * either reports a nonzero code through ToastUtil.showError or binds the returned NdUserInfo to
 * the owner.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, ToastUtil2

final class UserInfoCallbackListener extends NdCallbackListener {

	final UserProfileContent owner;

	UserInfoCallbackListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onResult(int code, Object obj) {
		NdUserInfo userinfo = (NdUserInfo) obj;
		// Loading is cleared before the code check, so it ends on both success and failure.
		owner.setLoading(false);
		if (code != 0) {
			ToastUtil.showError(this, owner.getContext(), code);
			return;
		}
		// A 0 code with a null result leaves the screen unchanged.
		if (userinfo != null) {
			owner.bindUserInfo(userinfo);
		}
	}
}
