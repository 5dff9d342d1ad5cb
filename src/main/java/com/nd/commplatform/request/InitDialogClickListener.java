package com.nd.commplatform.request;

import android.content.DialogInterface;

final class InitDialogClickListener implements DialogInterface.OnClickListener
{
	final InitResultCallback owner;

	InitDialogClickListener(InitResultCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		// The last argument is always 1, so finishLoading finishes the activity once the result is sent.
		dialogInterface.dismiss();
		InitManager.finishLoading(this.owner.outer, this.owner.dialog, this.owner.loadingPage, this.owner.activity, this.owner.timestamp, 1);
	}
}
