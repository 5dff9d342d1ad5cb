/*
 * Negative-button handler for the confirmation dialog. Its onClick does nothing, so the dialog
 * closes through the button and no query is made.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            ConfirmDialogClickListener

final class ConfirmCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final ConfirmDialogClickListener owner;

	ConfirmCancelListener(ConfirmDialogClickListener p_owner) {
		owner = p_owner;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
