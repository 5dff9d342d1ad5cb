/*
 * Result of sending a message. It removes callback 101 and clears loading, which lets
 * SendMessageClickListener accept the next send. On success it shows a toast and dispatches a null
 * event; otherwise it shows an error toast for the code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class SendMessageCallback extends NdCallbackListener {
	final SendMessageClickListener owner;

	SendMessageCallback(SendMessageClickListener owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		this.owner.owner.removeCallback(101);
		this.owner.owner.setLoading(false);
		if (code == 0) {
			ToastUtil.show(this.owner.owner.getContext(), StringRes.messageSent);
			EventDispatcher.dispatch((DataBundle) null);
		} else {
			ToastUtil.showError(this, this.owner.owner.getContext(), code);
		}
	}
}
