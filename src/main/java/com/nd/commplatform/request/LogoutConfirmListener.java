package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Log-out action. It notifies listeners, logs out on the server, clears the cached account, then
 * closes the platform centre.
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
		PlatformFacade2.getInstance().logout(this.owner.getContext());
		PlatformFacade.getInstance().clearCachedAccount(
				this.owner.getContext(), false);
		EventDispatcher.closeAll();
	}
}
