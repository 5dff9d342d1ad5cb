/*
 * Single callback that DownloadProgressDialog calls when the user backs out.
 */
package com.nd.commplatform.request;

public interface CancelListener {

	void onCancel();
}
