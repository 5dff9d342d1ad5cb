package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.widget.EditText;

import com.nd.commplatform.NdCallbackListener;

/**
 * OK of the pay-password dialog of BuyConfirmView: the password is checked with the server
 * (PayPasswordRequest), and the payment starts when it is right.
 */
final class TitledInputConfirmListener implements DialogInterface.OnClickListener {
	final BuyConfirmView owner;
	final EditText input;

	TitledInputConfirmListener(BuyConfirmView owner, EditText input) {
		this.owner = owner;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String password = input.getText().toString();
		if (password.length() == 0) {
			ToastUtil.show(owner.getContext(), owner.getContext().getString(StringRes.inputEmpty));
			return;
		}
		PasswordCheckCallback callback = new PasswordCheckCallback(owner);
		owner.setLoading(false);
		owner.replaceCallback(1, callback);
		owner.setLoading(true);
		new PayPasswordRequest().requestPayPassword(password, owner.getContext(), callback);
		dialog.cancel();
	}

	/** The server's answer on the pay password. */
	static final class PasswordCheckCallback extends NdCallbackListener {
		final BuyConfirmView owner;

		PasswordCheckCallback(BuyConfirmView owner) {
			this.owner = owner;
		}

		@Override
		public final void onResult(int code, Object data) {
			owner.setLoading(false);
			if (code == 0) {
				owner.startPay();
				return;
			}
			ToastUtil.showError(this, owner.getContext(), code);
		}
	}
}
