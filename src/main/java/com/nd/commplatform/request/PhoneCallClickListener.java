package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;

final class PhoneCallClickListener implements View.OnClickListener {
	final AppServPanel owner;

	PhoneCallClickListener(AppServPanel appServPanel) {
		this.owner = appServPanel;
	}

	@Override
	public final void onClick(View view) {
		String numTmp = this.owner.phoneView.getText().toString();
		// The dialog opens only for a non-blank number when the app holds CALL_PHONE (0 is
		// PERMISSION_GRANTED). Otherwise the tap does nothing.
		if (((numTmp != null) && (!numTmp.trim().equals("".trim())) && (this.owner
				.getContext().getPackageManager().checkPermission(
				"android.permission.CALL_PHONE",
				this.owner.getContext().getPackageName()) == 0))) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.owner.getContext());
			builder.setTitle(StringRes.callTitle);
			builder.setMessage(StringRes.callMessage);
			builder.setPositiveButton(StringRes.callConfirm, new CallConfirmListener(this,
					numTmp));
			builder.setNegativeButton(StringRes.callCancel, new CallCancelListener(this));
			// Touches outside do not close the dialog; only the buttons or Back do.
			builder.show().setCanceledOnTouchOutside(false);
		}
	}
}
