package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

/**
 * Answer to the pay order of BuyConfirmView: on success the pay-success page opens, otherwise the
 * failure is shown. The result is the session's (ConnectionUtil) when it was opened in place, else
 * the one the control centre delivers on finish.
 */
final class PayCallbackListener extends NdCallbackListener {
	final BuyConfirmView owner;

	PayCallbackListener(BuyConfirmView owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object data) {
		// the back key works again
		owner.markDirty();
		owner.notifyOuterFrame();
		owner.setLoading(false);
		if (code == 0) {
			if (ConnectionUtil.isAvailable()) {
				ConnectionUtil.setResultCode(0);
			} else {
				ErrorCodeStore.record(2, 0);
			}
			EventDispatcher.dispatch(1203, null);
		} else {
			if (ConnectionUtil.isAvailable()) {
				ConnectionUtil.setResultCode(-2);
			} else {
				ErrorCodeStore.record(2, -18003);
			}
			String message = getValue();
			if (TextUtils.isEmpty(message)) {
				if (code == -4003) {
					message = owner.getContext().getString(StringRes.payFailedCode4003);
				} else if (code == -23002) {
					message = owner.getContext().getString(StringRes.payFailedCode23002);
				} else {
					message = owner.getContext().getString(StringRes.payFailedDefault);
				}
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
			builder.setMessage(message);
			builder.setPositiveButton(StringRes.dialogConfirm, null);
			builder.show().setCanceledOnTouchOutside(false);
		}
		owner.removeCallback(2);
	}
}
