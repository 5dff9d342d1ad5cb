/*
 * Ends a BalanceFrame's loading state, then shows an error toast on a non-zero code or applies the
 * nickname on success. A null or empty nickname on success changes nothing.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class NicknameCallback extends NdCallbackListener {

	final BalanceFrame owner;

	NicknameCallback(BalanceFrame frame) {
		owner = frame;
	}

	@Override
	public final void onResult(int resultCode, Object data) {
		String nickname = (String)data;
		owner.setLoading(false);

		if (resultCode != 0) {
			ToastUtil.showError(this, owner.getContext(), resultCode);
		} else if (nickname != null && nickname.length() != 0) {
			BalanceFrame.applyNickname(owner, nickname);
		}
	}
}
