/*
 * Dialog button that also starts the update service for the given version, then reports code 0
 * with the value 6, so the caller can tell this choice apart from the one reporting 5. The
 * listener must be non-null.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateSkipListener implements DialogInterface.OnClickListener {
	final NdCallbackListener listener;
	final NdNewAppVersionInfo info;
	final Context context;
	final PlatformFacade2 owner;

	UpdateSkipListener(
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
		listener.onResult(0, Integer.valueOf(6));
	}
}
