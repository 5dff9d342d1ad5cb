/*
 * Shows a toast for a callback result: the default message on code 0, or an error toast for any
 * other code.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class ContextCallback extends NdCallbackListener {
	final Context context;

	ContextCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onResult(int code, Object data) {
		if (code == 0)
			ToastUtil.showDefault(context);
		else
			ToastUtil.showError(this, context, code);
	}
}
