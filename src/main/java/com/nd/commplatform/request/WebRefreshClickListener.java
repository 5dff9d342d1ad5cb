/*
 * On click, finds the ForumFragment by its tag in the toolbar's fragment manager and tells it to
 * reload; nothing happens when no such fragment is present.
 */
package com.nd.commplatform.request;

import android.support.v4.app.Fragment;
import android.view.View;

final class WebRefreshClickListener implements View.OnClickListener {

	private final ToolbarFragment owner;

	WebRefreshClickListener(ToolbarFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Fragment fragement = owner.getFragmentManager().findFragmentByTag(
				ForumFragment.TAG);
		if (fragement != null) {
			ForumFragment webFragement = (ForumFragment) fragement;
			webFragement.reload();
		}
	}

}
