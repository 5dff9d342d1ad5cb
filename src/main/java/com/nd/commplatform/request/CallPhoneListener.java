package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler that places a phone call to the stored number and starts it from the
 * shared EventDispatcher context rather than from the dialog.
 */
final class CallPhoneListener implements DialogInterface.OnClickListener {
	final String phone;
	final AccountBindContent owner;

	CallPhoneListener(final AccountBindContent owner, final String phone) {
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone));
		EventDispatcher.getContext().startActivity(intent);
	}
}
