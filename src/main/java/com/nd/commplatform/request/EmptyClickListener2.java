/*
 * A dialog button handler that does nothing on click, so pressing it only leaves the dialog's own
 * dismissal.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class EmptyClickListener2 implements DialogInterface.OnClickListener {
	final DownloadHandler2 parent;

	EmptyClickListener2(DownloadHandler2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
