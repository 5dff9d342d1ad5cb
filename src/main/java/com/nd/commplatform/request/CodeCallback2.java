/*
 * Shows a download-failed toast in the download handler's context when a successful callback
 * carries the value 0x08. All other results are ignored.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class CodeCallback2 extends NdCallbackListener {
	final DownloadHandler2 parent;

	CodeCallback2(DownloadHandler2 parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, Object data) {
		// data must be an Integer, because the inner switch unboxes it when code is 0.
		Integer numCode = (Integer) data;
		switch (code) {
		case 0:
			switch (numCode) {
			case 0x08:
				ToastUtil.show(parent.context, StringRes.downloadFailed);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
}
