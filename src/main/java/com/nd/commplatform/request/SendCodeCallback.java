/*
 * Completes the request started by SendCodeClickListener by re-enabling the clicked view and
 * ending loading. On code 0 it shows a success toast, stores the phone on the account info and
 * dispatches a null event bundle. Any other code shows an error toast.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

final class SendCodeCallback extends NdCallbackListener {

	final String text;

	final SendCodeClickListener outer;

	final View view;


	SendCodeCallback(SendCodeClickListener listener, View clickedView, String phone) {
		outer = listener;
		view = clickedView;
		text = phone;
	}


	@Override
	public final void onResult(int resultCode, Object data) {
		view.setEnabled(true);
		outer.owner.setLoading(false);

		if (resultCode == 0) {
			ToastUtil.show(outer.owner.getContext(), StringRes.saveSuccess);
			AccountManager.getInstance().getAccountInfo().setPhone(text);
			EventDispatcher.dispatch((DataBundle)null);
		} else {
			ToastUtil.showError(this, outer.owner.getContext(), resultCode);
		}
	}
}
