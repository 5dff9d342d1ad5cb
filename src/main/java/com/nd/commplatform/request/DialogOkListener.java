/*
 * Closes the dialog, then dispatches a null DataBundle through EventDispatcher; the cancel comes
 * first, so the dialog is gone before the dispatch.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
	final FeedbackInputView owner;

	DialogOkListener(final FeedbackInputView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
		EventDispatcher.dispatch((DataBundle) null);
	}
}
