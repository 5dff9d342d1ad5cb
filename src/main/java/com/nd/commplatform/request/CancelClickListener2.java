/*
 * Button handler that reports error code 0 with the value 3 to the stored callback, the same
 * result CancelCancelListener sends when a dialog is cancelled.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class CancelClickListener2 implements DialogInterface.OnClickListener {

	final PlatformFacade2 owner;
	final NdCallbackListener listener;

	CancelClickListener2(
			final PlatformFacade2 owner,
			final NdCallbackListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final void onClick(final DialogInterface dlgInterface, final int id) {
		listener.onResult(0, Integer.valueOf(3));
	}
}
