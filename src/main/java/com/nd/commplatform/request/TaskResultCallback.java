/*
 * Forwards an int-array result to the MessagePoller's callback. The result is dropped once that
 * callback is missing or reports itself finished.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class TaskResultCallback extends NdCallbackListener {
	final MessagePoller parent;

	TaskResultCallback(MessagePoller parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, Object data) {
		int[] implementors = (int[]) data;
		if (parent.callback != null && !parent.callback.isFinished()) {
			parent.callback.onResult(code, implementors);
		}
	}
}
