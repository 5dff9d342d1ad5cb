package com.nd.commplatform.request;

import android.view.View;

/**
 * The section frame's action button opens the search menu (page 3001), where friends are found.
 */
final class FriendSectionActionListener implements View.OnClickListener {
	final FriendSectionFrame owner;

	FriendSectionActionListener(FriendSectionFrame owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		EventDispatcher.dispatch(3001, null);
	}
}
