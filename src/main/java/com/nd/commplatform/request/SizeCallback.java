/*
 * Applies a width and height pair from a successful result to the SizeTracker, then notifies its
 * listener.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class SizeCallback extends NdCallbackListener {
	final SizeTracker owner;

	SizeCallback(SizeTracker owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int code, Object data) {
		// Nothing changes unless the code is 0, a listener exists and the array holds at least two
		// values.
		int[] sizeData = (int[]) data;
		if ((code != 0)
				|| (owner.listener == null) || (sizeData == null)
				|| (sizeData.length < 2))
			return;
		owner.width = sizeData[0];
		owner.height = sizeData[1];
		// Negative sizes are clamped, so {-5, 40} is reported as 0 by 40.
		if (owner.width < 0)
			owner.width = 0;
		if (owner.height < 0)
			owner.height = 0;
		owner.listener.onSizeChanged(owner.width, owner.height);
	}
}
