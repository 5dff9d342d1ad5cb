/*
 * Reacts to a result callback: on code 0 with an Integer result of 8, shows a hint toast through
 * the owner's context; any other result is ignored.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class CodeCallback extends NdCallbackListener {
	final WebViewHelper owner;

	CodeCallback(WebViewHelper owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		Integer value = (Integer) arg;
		switch (code) {
		case 0:
			if (value.intValue() == 8) {
				ToastUtil.show(this.owner.context, StringRes.specialResultHint);
			}
			return;
		default:
			return;
		}
	}
}
