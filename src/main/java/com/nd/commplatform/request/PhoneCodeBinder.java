package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Binds a phone to the logged-in account, or unbinds it, with the SMS code sent to it: the code is
 * checked first (VerifyCodeRequest), then the number is bound (PhoneBindRequest) or unbound
 * (PhoneUnbindRequest). The listener gets the code of the step that ended and an ApiResult with
 * the server's message.
 */
final class PhoneCodeBinder extends NdCallbackListener {

	private final String verifyCode;
	private final String phoneNo;
	private final Context context;
	private final NdCallbackListener listener;
	private final boolean unbind;
	private boolean verified;

	PhoneCodeBinder(String verifyCode, String phoneNo, boolean unbind, Context context,
			NdCallbackListener listener) {
		this.unbind = unbind;
		this.verifyCode = verifyCode;
		this.phoneNo = phoneNo;
		this.context = context;
		this.listener = listener;
	}

	final void start() {
		new VerifyCodeRequest().verifyPhoneCode(verifyCode, phoneNo, context, this);
	}

	@Override
	public final void onResult(int code, Object data) {
		if (code == 0 && !verified) {
			verified = true;
			if (unbind) {
				new PhoneUnbindRequest().unbindPhone(phoneNo, context, this);
			} else {
				new PhoneBindRequest().bindPhone(phoneNo, context, this);
			}
			return;
		}
		if (listener != null && !listener.isFinished()) {
			String message = getValue();
			listener.onResult(code, new ApiResult(code == 0, message == null ? "" : message));
		}
	}
}
