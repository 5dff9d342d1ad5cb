/*
 * Handles a click from a feedback menu view: it marks the view for refresh, saves its loaded menu
 * if there is one, clears the feedback frame cache, and then launches feedback with argument 2.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListener4 implements View.OnClickListener {

	ActionClickListener4(FeedbackMenuView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		FeedbackMenuView.markNeedRefresh(owner);
    	// The menu is saved only after it has been loaded, so a null menu skips saving.
    	if (owner.feedbackMenu != null) {
    		PlatformFacade.getInstance();
    		PlatformFacade.saveFeedbackMenus(owner.getContext(), owner.feedbackMenu);
    	}
        FeedbackFrame.clearCache();
		FeedbackLauncher.launch(owner.getContext(), 2);
	}

	final FeedbackMenuView owner;
}
