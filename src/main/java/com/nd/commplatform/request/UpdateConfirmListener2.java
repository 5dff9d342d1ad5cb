/*
 * Update dialog button that starts the update service for the new version, then reports code 0
 * with the value 5 to the caller's listener. The service starts before the report, and the
 * listener must be non-null.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateConfirmListener2 implements DialogInterface.OnClickListener {
	final NdCallbackListener listener;
	final NdNewAppVersionInfo info;
	final Context context;
	final PlatformFacade2 owner;

	UpdateConfirmListener2(
			final PlatformFacade2 owner,
			final NdNewAppVersionInfo info,
			final Context context,
			final NdCallbackListener listener) {
		this.owner = owner;
		this.info = info;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		UpdateStarter.startUpdateService(info, context);
		listener.onResult(0, Integer.valueOf(5));
	}
}
