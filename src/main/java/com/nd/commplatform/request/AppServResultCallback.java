package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class AppServResultCallback extends NdCallbackListener {
	final AppServPanel owner;

	AppServResultCallback(AppServPanel appServPanel) {
		this.owner = appServPanel;
	}

	@Override
	public final void onResult(int code, Object content) {
		// Busy is cleared before either branch, so the panel stays usable after an error toast.
		this.owner.setLoading(false);
		switch (code) {
		case 0:
			AppServPanel.refresh(this.owner);
			break;
		default:
			ToastUtil.showError(this, this.owner.getContext(), code);
			break;
		}
	}
}
