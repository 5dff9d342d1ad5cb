package com.nd.commplatform.request;

import android.view.View;

/**
 * Routes taps from the AchievementPanel buttons. Each button maps to a fixed view id passed to
 * EventDispatcher.showView.
 */
final class AccountPanelClickListener implements View.OnClickListener {
	final AchievementPanel owner;

	private AccountPanelClickListener(AchievementPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// Matches by identity, so only the exact view instances held by the owner react; any other
		// view is ignored.
		if (view == owner.firstButton) {
			EventDispatcher.dispatch(1108, null);
		} else if (view == owner.secondButton) {
			EventDispatcher.dispatch(1102, null);
		} else if (view == owner.thirdButton) {
			EventDispatcher.dispatch(1110, null);
		} else if (view == owner.fourthButton) {
			EventDispatcher.dispatch(1114, null);
		} else if (view == owner.fifthButton) {
			EventDispatcher.dispatch(1113, null);
		} else if (view == owner.feedbackButton) {
			FeedbackMenuView.dismiss();
		} else if (view == owner.sixthButton) {
			EventDispatcher.dispatch(1119, null);
		} else if (view == owner.appUpdateButton) {
			AppUpdatePanel.show();
		} else if (view == owner.moreView) {
			AchievementPanel.toggleMoreMenu(owner);
		}
	}

	/**
	 * The byte argument is ignored; this only exposes the private constructor to the package.
	 */
	AccountPanelClickListener(AchievementPanel achievementPanel, byte marker) {
		this(achievementPanel);
	}
}
