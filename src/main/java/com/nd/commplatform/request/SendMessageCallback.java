package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class SendMessageCallback extends NdCallbackListener {
	final SendMessageClickListener owner;

	SendMessageCallback(SendMessageClickListener owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		// The pending mark and busy state are cleared first, so another send is possible whatever
		// the outcome.
		this.owner.owner.removePending(101);
		this.owner.owner.setBusy(false);
		if (code == 0) {
			ToastUtil.showToast(this.owner.owner.getContext(), StringRes.messageSent);
			EventDispatcher.dispatch((NavigationEvent) null);
		} else {
			ToastUtil.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
