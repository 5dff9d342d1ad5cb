/*
 * Cancel-button handler that first notifies the dialog's optional cancelListener and then cancels
 * the dialog, so the listener runs before the dialog closes.
 */
package com.nd.commplatform.request;

import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {

	final DownloadProgressDialog dialog;

	DialogCancelClickListener(DownloadProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (this.dialog.cancelListener != null) {
			this.dialog.cancelListener.onCancel();
		}
		this.dialog.cancel();
	}
}
