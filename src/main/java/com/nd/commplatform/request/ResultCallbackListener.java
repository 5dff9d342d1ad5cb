package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent, ToastUtil

final class ResultCallbackListener extends NdCallbackListener {

	final UserProfileContent owner;

	ResultCallbackListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	/**
	 * A success code clears the dispatcher's handler. The tip is shown for every code, success
	 * included.
	 */
	public final void onResult(int code, Object obj) {

		if (code == 0) {
			// the friend is gone: the friend lists load again
			ContactNoteCache.getInstance().reload(owner.getContext());
			EventDispatcher.dispatch((DataBundle) null);
		}
		ToastUtil.showError(this, owner.getContext(), code);
	}
}
