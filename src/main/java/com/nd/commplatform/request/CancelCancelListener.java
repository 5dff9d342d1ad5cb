/*
 * When the dialog is cancelled, reports error code 0 with the value 3 to the stored callback,
 * which must be non-null.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class CancelCancelListener implements DialogInterface.OnCancelListener {

	final PlatformFacade2 owner;
	final NdCallbackListener listener;

	CancelCancelListener(
			final PlatformFacade2 owner,
			final NdCallbackListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final void onCancel(final DialogInterface dlgInterface) {
		listener.onResult(0, Integer.valueOf(3));
	}
}
