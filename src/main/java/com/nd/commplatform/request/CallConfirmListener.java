package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallConfirmListener implements DialogInterface.OnClickListener {
	final PhoneCallClickListener parent;
	final String phoneNumber;

	CallConfirmListener(PhoneCallClickListener phoneCallClickListener,
			String phoneNumber) {
		this.parent = phoneCallClickListener;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface,
			int which) {
		Uri uri = Uri.parse("tel://" + this.phoneNumber);
		Intent intent = new Intent("android.intent.action.CALL", uri);
		// Started from EventDispatcher's context, not the dialog's.
		EventDispatcher.getContext().startActivity(intent);
	}
}
