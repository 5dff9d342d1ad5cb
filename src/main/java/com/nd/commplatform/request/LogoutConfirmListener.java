package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Switch-account action. It notifies listeners, clears the session and the cached account, then
 * dismisses the owning panel.
 */
final class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final AchievementPanel owner;

	LogoutConfirmListener(AchievementPanel achievementPanel) {
		this.owner = achievementPanel;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		NdMiscCallbackListener.notifySwitchAccount();
		PlatformFacade2.getInstance().clearSession();
		PlatformFacade.getInstance().clearCachedAccount(
				this.owner.getContext(), false);
		EventDispatcher.closeAll();
	}
}
