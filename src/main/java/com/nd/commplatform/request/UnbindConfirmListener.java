package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Switch-account action. Like LogoutConfirmListener it reports the switch, but it keeps the
 * session: it turns auto-login off, so the next login asks for an account, and shows the page
 * again.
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
