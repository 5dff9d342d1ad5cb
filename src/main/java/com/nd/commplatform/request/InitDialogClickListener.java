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
		// The activity is finished before finishLoading runs, and here the last argument is always 1.
		dialogInterface.dismiss();
		this.owner.activity.finish();
		InitManager.finishLoading(this.owner.outer, this.owner.dialog, this.owner.loadingPage, this.owner.activity, this.owner.timestamp, 1);
	}
}
