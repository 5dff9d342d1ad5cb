package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
final class BindStatusCallback extends NdCallbackListener {
	final BindPanel owner;

	BindStatusCallback(BindPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onResult(int code, Object content) {
		// State 4 and the result layout (0 is View.VISIBLE) are shown for every code. Only the
		// message depends on success.
		this.owner.showState(4);
		this.owner.findViewById(IdRes.resultLayout).setVisibility(View.VISIBLE);
		if (code == 0) {
			if (PlatformFacade.getInstance().isOfflineEnabled()) {
				this.owner.messageView.setText(StringRes.offlineOn);
			} else {
				this.owner.messageView.setText(StringRes.offlineOff);
			}
		} else {
			ToastUtil.showError(this, this.owner.getContext(), code);
		}
	}
}
