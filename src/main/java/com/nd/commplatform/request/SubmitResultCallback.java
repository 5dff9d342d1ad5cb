/*
 * After a submit, re-enables the button. On success it shows a toast and clears both inputs, then
 * either dispatches a null bundle when opened from the feedback view or silently clears the
 * feedback cache. Errors show a toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class SubmitResultCallback extends NdCallbackListener {

	final AccountBindContent owner;

	SubmitResultCallback(final AccountBindContent owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onResult(final int errorCode, final Object data) {
		owner.submitButton.setEnabled(true);
		if (errorCode == 0) {
			ToastUtil.show(owner.getContext(), StringRes.submit_success);
			owner.accountInput.setText(null);
			owner.codeInput.setText(null);
			if (owner.fromFbView) {
				EventDispatcher.dispatch((DataBundle) null);
			} else {
				FeedbackFrame.clearCacheSilently();
			}
		} else {
			ToastUtil.showError(this, owner.getContext(), errorCode);
		}
	}
}
