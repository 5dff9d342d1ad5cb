/*
 * Handles a virtual payment result. Success with result code 0 reports pay_success even if the
 * listener has finished; for other results, a finished listener stops here. Result code 11 opens a
 * recharge-or-cancel dialog whose listeners read this object's context, listener and code.
 * Remaining failures report -18003, toasting the server message when one exists and using
 * pay_failed otherwise.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualPayResult;

final class VirtualPayCallback extends NdCallbackListener {

	VirtualPayCallback(PlatformFacade2 owner, Context context,
			NdCallbackListener listener, int quantity) {
		this.owner = owner;
		this.context = context;
		this.listener = listener;
		// code holds the quantity, which RechargeClickListener tests for being non-negative.
		this.code = quantity;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		NdVirtualPayResult payResult = (NdVirtualPayResult) data;
		if (errCode == 0 && payResult != null && payResult.getResultCode() == 0) {
			// 购买成功
			PlatformFacade2.notifyPayResult(context, listener, errCode,
					payResult, StringRes.pay_success, false);
		} else if (listener != null && listener.isFinished()) {
			return;
		} else if (errCode == 0 && payResult != null && payResult.getResultCode() == 11) {
			// 积分不足
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(StringRes.balance_dialog_title);
			builder.setMessage(StringRes.balance_dialog_message);
			builder.setPositiveButton(StringRes.recharge, new RechargeClickListener(this));
			builder.setNegativeButton(StringRes.cancel, new RetryPayClickListener(this, payResult));
			builder.setOnCancelListener(new RetryPayCancelListener(this, payResult));
			// Touching outside the dialog does not dismiss it, but the back key can still cancel
			// it, which RetryPayCancelListener handles.
			AlertDialog dialog = builder.show();
			dialog.setCanceledOnTouchOutside(false);
		} else if (payResult != null && !TextUtils.isEmpty(payResult.getMessage())) {
			ToastUtil.show(context, payResult.getMessage());
			PlatformFacade2.notifyPayResult(context, listener,
					-18003, payResult, 0, false);
		} else {
			PlatformFacade2.notifyPayResult(context, listener,
					-18003, payResult,
					StringRes.pay_failed, false);
		}
	}

	final PlatformFacade2 owner;
	final Context context;
	final NdCallbackListener listener;
	final int code;
}
