package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Like LogoutConfirmListener, but it keeps the session and refreshes the owner's user text instead
 * of dismissing the panel.
 */
final class UnbindConfirmListener implements DialogInterface.OnClickListener {
	final AchievementPanel owner;

	UnbindConfirmListener(AchievementPanel achievementPanel) {
		this.owner = achievementPanel;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		NdMiscCallbackListener.notifySwitchAccount();
		PlatformFacade.getInstance().clearCachedAccount(
				this.owner.getContext(), false);
		UserTextFormatter.refresh(this.owner.getContext());
	}
}
