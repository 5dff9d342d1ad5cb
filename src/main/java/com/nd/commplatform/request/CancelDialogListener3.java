package com.nd.commplatform.request;

import android.content.DialogInterface;

/**
 * Does nothing on click. An AlertDialog button dismisses its dialog on its own.
 */
final class CancelDialogListener3 implements DialogInterface.OnClickListener {
	final AchievementPanel owner;

	CancelDialogListener3(AchievementPanel achievementPanel) {
		this.owner = achievementPanel;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
