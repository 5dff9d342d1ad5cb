/*
 * On click, builds and shows a confirmation dialog with the owner's context. Its OK button runs
 * ConfirmOkListener and its cancel button runs ConfirmCancelListener; both hold this listener so
 * they can reach the owner.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent

final class ConfirmDialogClickListener implements android.view.View.OnClickListener {

	final UserProfileContent owner;

	ConfirmDialogClickListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
		builder.setTitle(StringRes.confirmTitle);
		builder.setMessage(StringRes.confirmMessage);
		builder.setPositiveButton(owner.getContext().getText(
				StringRes.confirmButton), new ConfirmOkListener(this));
		builder.setNegativeButton(owner.getContext().getText(
				StringRes.cancelButton), new ConfirmCancelListener(this));
		// Touching outside the dialog does not close it.
		builder.show().setCanceledOnTouchOutside(false);
	}
}
