package com.nd.commplatform.request;

import android.content.DialogInterface;

final class CallCancelListener implements DialogInterface.OnClickListener {
	final PhoneCallClickListener owner;

	CallCancelListener(PhoneCallClickListener phoneCallClickListener) {
		this.owner = phoneCallClickListener;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface,
			int which) {
		// cancel() also fires the dialog's cancel listener, unlike dismiss().
		dialogInterface.cancel();
	}
}
