package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

final class AppServNameCallback extends NdCallbackListener {
	final AppServPanel owner;

	AppServNameCallback(AppServPanel appServNameView) {
		this.owner = appServNameView;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdAppServProInfo info = (NdAppServProInfo) content;
		this.owner.setLoading(false);
		// A success code with null info goes to the error branch, which shows the toast for code
		// 0.
		if ((code == 0) && (info != null)) {
			this.owner.nameView.setText(info.getName());
		} else {
			ToastUtil.showError(this, this.owner.getContext(), code);
		}
	}
}
