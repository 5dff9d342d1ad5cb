/*
 * Cancels a pending network request by its code, then tells the listener with result 2 or 3.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class ClearCallback implements CancelListener {
	final int requestCode;
	final NdCallbackListener listener;
	final boolean succeeded;

	ClearCallback(int requestCode, NdCallbackListener listener) {
		this.requestCode = requestCode;
		this.listener = listener;
		succeeded = false;
	}

	@Override
	public void onCancel() {
		NetworkManager.getInstance();
		NetworkManager.cancel(this.requestCode, new RequestDispatcher());
		// succeeded is set false in the constructor and is final, so the listener receives 3.
		if (this.listener != null)
			if (succeeded) {
				this.listener
						.onResult(0, 2);
			} else
				this.listener
						.onResult(0, 3);
	}
}
